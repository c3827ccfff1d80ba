// Stand-in for RongCloud IMKit's io.rong.imkit.fragment.ConversationFragment (the chat service
// cannot be reached here). It shows the private chat named by the hosting activity's
// rong://<package>/conversation/private?targetId=&title= data: the messages oldest first, an input
// and a send button. Sent messages are kept in this process only, and nobody answers.
package io.rong.imkit.fragment;

import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import io.rong.imkit.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ConversationFragment extends Fragment {
    /** The in-process message store: target id to conversation, the one last written to last. */
    static final Map<String, Chat> chats = new LinkedHashMap<>();

    static class Chat {
        String title;
        final List<String> messages = new ArrayList<>();
    }

    private String targetId;
    private String title;
    private ScrollView scroll;
    private LinearLayout messages;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Uri data = getActivity().getIntent().getData();
        targetId = data == null ? null : data.getQueryParameter("targetId");
        title = data == null ? null : data.getQueryParameter("title");

        messages = new LinearLayout(inflater.getContext());
        messages.setId(R.id.chat_messages);
        messages.setOrientation(LinearLayout.VERTICAL);
        messages.setPadding(24, 24, 24, 24);
        scroll = new ScrollView(inflater.getContext());
        scroll.addView(messages);
        Chat chat = chats.get(targetId);
        for (int i = 0; chat != null && i < chat.messages.size(); i++) show(chat.messages.get(i));

        final EditText input = new EditText(inflater.getContext());
        input.setId(R.id.chat_input);
        input.setHint("请输入消息");
        Button send = new Button(inflater.getContext());
        send.setId(R.id.chat_send);
        send.setText("发送");
        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = input.getText().toString().trim();
                if (text.isEmpty() || TextUtils.isEmpty(targetId)) return;
                Chat chat = chats.remove(targetId);
                if (chat == null) chat = new Chat();
                if (title != null) chat.title = title;
                chat.messages.add(text);
                chats.put(targetId, chat);
                input.setText("");
                show(text);
            }
        });
        LinearLayout bar = new LinearLayout(inflater.getContext());
        bar.setBackgroundColor(Color.WHITE);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.addView(input, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(send);

        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(scroll, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        root.addView(bar);
        return root;
    }

    /** Adds one of the user's messages at the bottom, right-aligned, and scrolls down to it. */
    private void show(String text) {
        // Each bubble is plain text, whereas IMKit's message list also shows the sender's
        // portrait, the time and the send status.
        TextView bubble = new TextView(messages.getContext());
        bubble.setText(text);
        bubble.setTextSize(16);
        bubble.setTextColor(Color.BLACK);
        bubble.setBackgroundColor(Color.WHITE);
        bubble.setPadding(24, 16, 24, 16);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.END;
        params.bottomMargin = 16;
        messages.addView(bubble, params);
        scroll.post(new Runnable() {
            @Override
            public void run() {
                scroll.scrollTo(0, messages.getHeight());
            }
        });
    }
}
