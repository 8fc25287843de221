/*
 * Robolectric tests of the chat screen, each opened the way a web link would open it. A sendmsg
 * link is parsed on a friend list screen, and the intent that screen starts is used to build the
 * chat activity. Each test gets its own peer id from a static counter, so the message store,
 * queried by peer, holds only that test's messages. Small helpers find views, type and click send,
 * and read the newest stored message; the tests then check the title, the message list, the
 * panels, the action buttons and the voice toggle.
 */
package com.oblafen.tanmei.chat;

import static com.oblafen.tanmei.TestSupport.click;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.oblafen.tanmei.R;
import com.oblafen.tanmei.chat.ui.activity.ChatActivity;
import com.oblafen.tanmei.common.base.PaseJsonData;
import com.oblafen.tanmei.home.ui.activity.FriendListActivity;
import com.tencent.TIMManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ChatActivityTest {

    /**
     * Static because JUnit makes a new instance for every test, so the first instance talks to
     * peer 201, the next to 202, and so on.
     */
    private static int peers;
    private final String peer = "20" + ++peers;
    private ChatActivity chat;

    @Before
    public void openChatFromTheLink() {
        FriendListActivity from = Robolectric.setupActivity(FriendListActivity.class);
        PaseJsonData.parseWebViewTag("in://sendmsg?userid=" + peer, from);
        // The intent the link handler started carries the peer, so the chat opens exactly as it
        // would from the link.
        chat = Robolectric.buildActivity(ChatActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
    }

    private View v(int id) {
        return chat.findViewById(id);
    }

    /**
     * Reads the newest message for this peer; throws an index error if nothing has been stored for
     * it yet.
     */
    private TIMManager.TIMMessage last() {
        List<TIMManager.TIMMessage> messages = TIMManager.getInstance().getMessages(peer);
        return messages.get(messages.size() - 1);
    }

    private void send(String text) {
        ((TextView) v(R.id.et_chat)).setText(text);
        // click idles the main looper, so the send handler has already run when the caller checks
        // the list.
        click(v(R.id.btn_send));
    }

    @Test
    public void linkOpensTheChatAndSentTextIsShown() {
        ViewGroup root = (ViewGroup) ((ViewGroup) v(android.R.id.content)).getChildAt(0);
        // The title text is found by position: the second child of the first child of the layout
        // root.
        assertEquals(peer, ((TextView) ((ViewGroup) root.getChildAt(0)).getChildAt(1)).getText().toString());
        send("你好呀");
        AdapterView<?> list = (AdapterView<?>) v(R.id.chat_messages);
        assertEquals("你好呀", list.getItemAtPosition(0));
        assertEquals("text", last().type);

        // Whitespace-only text counts as empty: it is refused with a toast, and the list stays at
        // one item.
        send("  ");
        assertEquals("不能发送空消息", ShadowToast.getTextOfLatestToast());
        assertEquals(1, list.getCount());
    }

    @Test
    public void panelsToggleAndFillTheInput() {
        int[] buttons = {R.id.btn_emoticon, R.id.btn_plus, R.id.btn_say_list};
        int[] panels = {R.id.emoticon_panel, R.id.plus_panel, R.id.say_list_panel};
        // Each button must show its own panel and leave the other two hidden.
        for (int i = 0; i < 3; i++) {
            click(v(buttons[i]));
            for (int j = 0; j < 3; j++) {
                assertEquals(i == j, v(panels[j]).isShown());
            }
        }
        // Clicking the button of the panel that is open closes it again.
        click(v(R.id.btn_say_list));
        assertEquals(false, v(R.id.say_list_panel).isShown());

        ((AdapterView<?>) v(R.id.say_list_panel)).performItemClick(null, 0, 0);
        ((AdapterView<?>) v(R.id.emoticon_panel)).performItemClick(null, 0, 0);
        // Picking the first phrase and then the first emoticon appends both, in that order, to the
        // input.
        assertEquals("你好😀", ((TextView) v(R.id.et_chat)).getText().toString());
    }

    @Test
    public void actionsVoiceAndSendWork() {
        // Parallel arrays: each action button must store one message of the matching type.
        String[] kinds = {"gift", "red_packet", "video_call", "audio_call"};
        int[] actions = {R.id.btn_sendgifts, R.id.btn_send_red_packet, R.id.btn_call_video, R.id.btn_call_audio};
        for (int i = 0; i < 4; i++) {
            click(v(actions[i]));
            assertEquals(kinds[i], last().type);
        }
        // The voice button toggles between the hold-to-talk button and the text input.
        click(v(R.id.btn_voice));
        assertEquals(true, v(R.id.btn_talk).isShown() && !v(R.id.et_chat).isShown());
        click(v(R.id.btn_voice));
        assertEquals(true, !v(R.id.btn_talk).isShown() && v(R.id.et_chat).isShown());
        click(v(R.id.btn_say_list));
        ((AdapterView<?>) v(R.id.say_list_panel)).performItemClick(null, 1, 1);
        click(v(R.id.btn_send));
        assertEquals("在吗？", last().text);
    }
}
