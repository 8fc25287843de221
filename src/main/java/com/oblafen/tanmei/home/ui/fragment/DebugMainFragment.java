/*
 * Runs the drift-bottle page in two panels. Picking asks DriftBottleService for a random post,
 * fills the bottle box from it and keeps it in post, so the chat button can open a conversation
 * with its author. Throwing gathers photos as Base64 strings through the system picker and
 * onActivityResult. publish then sends the text with a copy of that list, and on success it clears
 * the input and the list and hides the panel. Both requests answer through ReqCallback and show
 * the server's message as a toast on failure.
 */
package com.oblafen.tanmei.home.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.mm.framework.base.BaseFragment;
import com.oblafen.tanmei.R;
import com.oblafen.tanmei.chat.ChatIntentManager;
import com.oblafen.tanmei.common.callback.ReqCallback;
import com.oblafen.tanmei.common.widget.ninegrid4.MultiImageView;
import com.oblafen.tanmei.home.service.DriftBottleService;
import com.oblafen.tanmei.utils.FileUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Drift-bottle page. Picking a bottle shows a random post by another user in the bottle box;
 * throwing one publishes a text with photos from the publish box.
 */
public class DebugMainFragment extends BaseFragment {

    /**
     * Request code that links the picker started in addPhoto to its result in onActivityResult;
     * results with any other code are ignored.
     */
    private static final int PICK_PHOTO = 1;

    @BindView(R.id.driftBottleWrap)
    ViewGroup driftBottleWrap;
    @BindView(R.id.publishDynamicBox)
    View publishDynamicBox;
    @BindView(R.id.driftBottleBox)
    View driftBottleBox;
    @BindView(R.id.driftBottleCoverd)
    ViewGroup driftBottleCoverd;
    @BindView(R.id.nickname)
    TextView nickname;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.avatar)
    ImageView avatar;
    @BindView(R.id.content)
    TextView content;
    @BindView(R.id.throwDriftBottle)
    ImageView throwDriftBottle;
    @BindView(R.id.trendsNine)
    MultiImageView trendsNine;
    @BindView(R.id.contentInput)
    EditText contentInput;
    @BindView(R.id.publish)
    View publish;

    /**
     * Every request from this page goes through this one instance.
     */
    private final DriftBottleService service = new DriftBottleService();
    /**
     * Set only by a successful pick, and replaced by each later one; navToMiChatActivity reads its
     * userid.
     */
    DriftBottleService.Post post;
    /**
     * Base64 photos in the order they were picked. They are cleared only when a publish succeeds,
     * so a failed publish keeps them for the next try.
     */
    private final List<String> photos = new ArrayList<>();

    @Override
    protected int getContentView() {
        return R.layout.debug_main_fragment;
    }

    @OnClick(R.id.pickDriftBottle)
    public void getDynamicData() {
        service.getRandomPost(new ReqCallback<DriftBottleService.Post>() {
            @Override
            public void onSuccess(DriftBottleService.Post data) {
                // Kept so the chat button reaches the author of the post now on screen.
                post = data;
                nickname.setText(data.nickname);
                time.setText(data.time);
                content.setText(data.content);
                Glide.with(getActivity()).load(data.headpho).into(avatar);
                // The post's image list goes to the grid view as it arrives.
                trendsNine.setList(data.images);
                // The box is shown only after all its fields are filled.
                driftBottleBox.setVisibility(View.VISIBLE);
            }

            @Override
            public void onFail(int error, String message) {
                showShortToast(message);
            }
        });
    }

    @OnClick(R.id.closeDriftBottleBox)
    public void closeDriftBottleBox() {
        driftBottleBox.setVisibility(View.GONE);
    }

    @OnClick(R.id.chat)
    public void navToMiChatActivity() {
        ChatIntentManager.navToMiChatActivity(getActivity(), post.userid);
    }

    @OnClick(R.id.publicDynamic)
    public void publicDynamic() {
        publishDynamicBox.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.addPhoto)
    public void addPhoto() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        // Limits the picker to images; each successful pick adds exactly one photo.
        intent.setType("image/*");
        startActivityForResult(intent, PICK_PHOTO);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Skips results of other requests, cancelled picks, and results that carry no intent.
        if (requestCode != PICK_PHOTO || resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        // Reads the whole image into memory; read returns null when the uri can't be opened or
        // read.
        byte[] photo = FileUtil.read(getActivity(), data.getData());
        if (photo == null) {
            showShortToast("图片读取失败");
        } else {
            // NO_WRAP keeps the encoded photo on one line with no line breaks.
            photos.add(Base64.encodeToString(photo, Base64.NO_WRAP));
        }
    }

    @OnClick(R.id.publish)
    public void publish() {
        String text = contentInput.getText().toString();
        // TextUtils.isEmpty is true only for null or zero length, so text of just spaces gets past
        // this check.
        if (TextUtils.isEmpty(text)) {
            showShortToast("内容不能为空");
            return;
        }
        // Passes a copy, so the list sent is fixed now even if more photos are added before the
        // answer.
        service.publish(text, new ArrayList<>(photos), new ReqCallback<String>() {
            @Override
            public void onSuccess(String data) {
                showShortToast("发布成功");
                contentInput.setText("");
                // Clears every photo, including any picked while the request was running.
                photos.clear();
                publishDynamicBox.setVisibility(View.GONE);
            }

            @Override
            public void onFail(int error, String message) {
                showShortToast(message);
            }
        });
    }

    @OnClick(R.id.cancel)
    public void cancel() {
        // Hides the panel but keeps the typed text and the photos for the next time it opens.
        publishDynamicBox.setVisibility(View.GONE);
    }

    @OnClick(R.id.wrap)
    public void hiddenAllBox() {
        // Hides both panels; neither one's content is reset.
        driftBottleBox.setVisibility(View.GONE);
        publishDynamicBox.setVisibility(View.GONE);
    }
}
