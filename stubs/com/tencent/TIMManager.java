// Stand-in for Tencent IM's manager: an in-memory IM (the IM service can't be had here).
package com.tencent;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class TIMManager {

    private static final TIMManager instance = new TIMManager();

    /**
     * A message sent to a peer: its kind ("text", "gift", ...) and its text.
     */
    public static class TIMMessage {
        public final String peer;
        public final String type;
        public final String text;

        TIMMessage(String peer, String type, String text) {
            this.peer = peer;
            this.type = type;
            this.text = text;
        }
    }

    // Conversations by peer, the most recently used last.
    private final Map<String, List<TIMMessage>> conversations = new LinkedHashMap<>();

    public static TIMManager getInstance() {
        return instance;
    }

    public void logout(TIMCallBack callBack) {
        callBack.onSuccess();
    }

    public synchronized void sendMessage(String peer, String type, String text, TIMCallBack callBack) {
        List<TIMMessage> messages = conversations.remove(peer);
        if (messages == null) {
            messages = new ArrayList<>();
        }
        messages.add(new TIMMessage(peer, type, text));
        conversations.put(peer, messages);
        callBack.onSuccess();
    }

    public synchronized List<TIMMessage> getMessages(String peer) {
        List<TIMMessage> messages = conversations.get(peer);
        return messages == null ? new ArrayList<TIMMessage>() : new ArrayList<>(messages);
    }

    /**
     * The last message of each conversation, the most recent first.
     */
    public synchronized List<TIMMessage> getConversationList() {
        List<TIMMessage> last = new ArrayList<>();
        for (List<TIMMessage> messages : conversations.values()) {
            last.add(0, messages.get(messages.size() - 1));
        }
        return last;
    }
}
