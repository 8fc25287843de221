/*
 * Shows the IM conversations through a plain adapter over conversations, which refresh reloads
 * from TIMManager. refresh also shows the notice bar when the app's notifications are disabled and
 * the offline bar when NetworkUtil reports no connection. It runs on every onResume, and when the
 * tab becomes visible after its views are bound. One click handler sends both notice views to the
 * system notification settings, the dynamic link to tab 0 of HomeActivity, and the four count
 * links to FriendListActivity with a type extra.
 */
package com.oblafen.tanmei.home.ui.fragment;

import android.content.Intent;
import android.provider.Settings;
import android.support.v4.app.NotificationManagerCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mm.framework.base.BaseFragment;
import com.mm.framework.easyrecyclerview.EasyRecyclerView;
import com.mm.framework.widget.RoundButton;
import com.oblafen.tanmei.R;
import com.oblafen.tanmei.chat.ChatIntentManager;
import com.oblafen.tanmei.home.ui.activity.FriendListActivity;
import com.oblafen.tanmei.home.ui.activity.HomeActivity;
import com.oblafen.tanmei.utils.NetworkUtil;
import com.tencent.TIMManager;

import java.util.ArrayList;
import java.util.List;

/**
 * The messages tab: the IM conversations (a tap opens the chat), a notice bar while the app's
 * notifications are off, a bar while offline, and links to the friend lists and the drift-bottle
 * tab. It refreshes whenever it shows or resumes.
 */
public class SessionListFragment extends BaseFragment {

    @BindView(R.id.goto_setting)
    RoundButton gotoSetting;
    @BindView(R.id.tv_persionhint)
    TextView tvPersionhint;
    @BindView(R.id.notice_layout)
    RelativeLayout noticeLayout;
    @BindView(R.id.recyclerView)
    EasyRecyclerView recyclerView;
    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.ll_net)
    LinearLayout llNet;
    @BindView(R.id.tv_dynamic)
    TextView tvDynamic;
    @BindView(R.id.tv_visitor)
    TextView tvVisitor;
    @BindView(R.id.tv_honey)
    TextView tvHoney;
    @BindView(R.id.tv_follow)
    TextView tvFollow;
    @BindView(R.id.tv_fans)
    TextView tvFans;

    /**
     * Backing list for the adapter; refresh replaces all of its contents, and the adapter reads it
     * by position.
     */
    private final List<TIMManager.TIMMessage> conversations = new ArrayList<>();

    @Override
    protected int getContentView() {
        return R.layout.session_list_fragment;
    }

    @Override
    protected void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter reads conversations directly, so every change to that list must be followed
        // by notifyDataSetChanged, as refresh does.
        recyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // Each row is a bare TextView built in code, with no layout file.
                TextView row = new TextView(parent.getContext());
                // Padding is in raw pixels, 32 on each side, so it is not scaled by screen
                // density.
                row.setPadding(32, 32, 32, 32);
                return new RecyclerView.ViewHolder(row) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                // Final so the click listener keeps this row's message; a recycled row gets a new
                // listener each time it is bound.
                final TIMManager.TIMMessage last = conversations.get(position);
                ((TextView) holder.itemView).setText(last.peer + "：" + last.text);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the chat with the conversation's peer.
                        ChatIntentManager.navToMiChatActivity(getActivity(), last.peer);
                    }
                });
            }

            @Override
            public int getItemCount() {
                return conversations.size();
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // This hint can arrive before ButterKnife has bound the views; the null check skips
        // refresh then, and onResume covers the first showing.
        if (isVisibleToUser && recyclerView != null) {
            refresh();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        refresh();
    }

    private void refresh() {
        // The notice shows only while the app's notifications are disabled.
        noticeLayout.setVisibility(NotificationManagerCompat.from(getActivity()).areNotificationsEnabled() ? View.GONE : View.VISIBLE);
        // The offline bar shows whenever NetworkUtil finds no connected active network.
        llNet.setVisibility(NetworkUtil.isConnected() ? View.GONE : View.VISIBLE);
        conversations.clear();
        // A full reload each time, so conversations that are gone from TIMManager drop out of the
        // list.
        conversations.addAll(TIMManager.getInstance().getConversationList());
        // Uses the adapter set in initView, so refresh must not run before initView.
        recyclerView.getAdapter().notifyDataSetChanged();
    }

    @OnClick({R.id.goto_setting, R.id.tv_persionhint, R.id.tv_dynamic, R.id.tv_visitor, R.id.tv_honey, R.id.tv_follow, R.id.tv_fans})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.goto_setting:
            case R.id.tv_persionhint:
                // Both the button and the hint text open this app's page in the system
                // notification settings.
                Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                intent.putExtra(Settings.EXTRA_APP_PACKAGE, getActivity().getPackageName());
                startActivity(intent);
                break;
            // The cast needs the host activity to be a HomeActivity.
            case R.id.tv_dynamic:
                ((HomeActivity) getActivity()).showTab(0);
                break;
            case R.id.tv_follow:
                openFriendList("follow");
                break;
            case R.id.tv_fans:
                openFriendList("fans");
                break;
            case R.id.tv_visitor:
                openFriendList("visitor");
                break;
            case R.id.tv_honey:
                openFriendList("honey");
                break;
        }
    }

    /**
     * The list kind is passed as the "type" extra; this screen sends follow, fans, visitor or
     * honey.
     */
    private void openFriendList(String type) {
        Intent intent = new Intent(getActivity(), FriendListActivity.class);
        intent.putExtra("type", type);
        startActivity(intent);
    }
}
