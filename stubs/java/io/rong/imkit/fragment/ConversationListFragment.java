// Stand-in for RongCloud IMKit's io.rong.imkit.fragment.ConversationListFragment (the chat service
// cannot be reached here). It lists the conversations of ConversationFragment's in-process store
// that have messages, newest first, each with its title and last message; a tap opens the chat
// through RongIM.startPrivateChat.
package io.rong.imkit.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import io.rong.imkit.R;
import io.rong.imkit.RongIM;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ConversationListFragment extends Fragment {
    private LinearLayout rows;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rows = new LinearLayout(inflater.getContext());
        rows.setId(R.id.chat_list);
        rows.setOrientation(LinearLayout.VERTICAL);
        ScrollView scroll = new ScrollView(inflater.getContext());
        scroll.addView(rows);
        return scroll;
    }

    /** Lists the conversations again: a chat opened from here may have new messages on return. */
    @Override
    public void onResume() {
        super.onResume();
        rows.removeAllViews();
        List<String> targetIds = new ArrayList<>(ConversationFragment.chats.keySet());
        Collections.reverse(targetIds);
        for (final String targetId : targetIds) {
            final ConversationFragment.Chat chat = ConversationFragment.chats.get(targetId);
            LinearLayout row = new LinearLayout(getContext());
            row.setOrientation(LinearLayout.VERTICAL);
            row.setBackgroundColor(Color.WHITE);
            row.setPadding(32, 24, 32, 24);
            // A row shows only the title and the last message, whereas IMKit's list also shows
            // portraits, times and unread counts.
            row.addView(text(chat.title == null ? targetId : chat.title, 16, Color.BLACK));
            row.addView(text(chat.messages.get(chat.messages.size() - 1), 14, Color.GRAY));
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RongIM.getInstance().startPrivateChat(getActivity(), targetId, chat.title);
                }
            });
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.bottomMargin = 2;
            rows.addView(row, params);
        }
        if (targetIds.isEmpty()) {
            TextView empty = text("暂无聊天消息", 14, Color.GRAY);
            empty.setPadding(32, 32, 32, 32);
            rows.addView(empty);
        }
    }

    private TextView text(String text, int sp, int color) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setTextSize(sp);
        view.setTextColor(color);
        view.setSingleLine(true);
        return view;
    }
}
