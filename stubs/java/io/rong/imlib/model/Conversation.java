// Stand-in for RongCloud IMLib's io.rong.imlib.model.Conversation (chat service not available here).
package io.rong.imlib.model;

public class Conversation {
    public enum ConversationType {
        PRIVATE("private");

        private final String name;

        ConversationType(String name) {
            this.name = name;
        }

        /** Lower-case name used in conversation URIs, e.g. "private". */
        public String getName() {
            return name;
        }
    }
}
