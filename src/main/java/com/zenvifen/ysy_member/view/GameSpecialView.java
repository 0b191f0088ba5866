/*
 * Renders one game special: a banner, a title row and a vertical list of game rows built from
 * GameSpecialInfo, with two looks chosen by whether getIsImg is "1". bindInfo must run before
 * updateGame or any tap, since both read the stored info. bindInfo rebuilds the rows on each call,
 * and updateGame rebinds one row by finding its game's index in the same list. Banner and title
 * taps report code 97 with the info; a row's 99 is forwarded with its game, and a row's 98 starts
 * a download for a logged-in user.
 */
package com.zenvifen.ysy_member.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenvifen.common.download.DownloadHelper;
import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.image.GlideImageLoader;
import com.zenvifen.ysy_member.image.UmengTracker;
import com.zenvifen.ysy_member.controller.LoginController;
import com.zenvifen.ysy_member.callback.OnItemClickListener;
import com.zenvifen.ysy_member.entity.GameDetailEntity;
import com.zenvifen.ysy_member.entity.GameSpecialInfo;
import com.zenvifen.ysy_member.util.DisplayUtil;
import com.zenvifen.ysy_member.view.base.BaseFrameLayout;

import java.util.List;

public class GameSpecialView extends BaseFrameLayout {
    @BindView(R.id.banner)
    RoundImageView banner;
    @BindView(R.id.tag)
    TextView tag;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.content)
    TextView content;
    @BindView(R.id.contentMore)
    ImageView contentMore;
    @BindView(R.id.gameLayout)
    LinearLayout gameLayout;
    @BindView(R.id.contentLayout)
    View contentLayout;
    @BindView(R.id.titleLayout)
    View titleLayout;
    @BindView(R.id.rootLayout)
    View rootLayout;
    /**
     * Null until bindInfo; updateGame relies on its game list matching the child order of
     * gameLayout.
     */
    GameSpecialInfo info;

    public GameSpecialView(Context context) {
        super(context);
    }

    public GameSpecialView(Context context, AttributeSet attrs){
        super(context,attrs);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ly_game_special_header;
    }


    @Override
    protected void initView() {
        super.initView();

        ViewGroup.LayoutParams layoutParams = banner.getLayoutParams();
        // The banner spans the screen minus 29dp and keeps a 343:182 shape. If dpToPx(29) is 87px,
        // a 1080px screen gives a width of 993px and a height of (int)(993 / 343.0 * 182.0) =
        // 526px.
        layoutParams.width = DisplayUtil.getScreenWidth(context) - DisplayUtil.dpToPx(29, context);
        layoutParams.height = (int) (layoutParams.width / 343.0 * 182.0);
        banner.setLayoutParams(layoutParams);

    }

    public void bindInfo(final GameSpecialInfo info){
        this.info = info;

        // Any value other than "1", including null, selects the no-image look, because the literal
        // is the receiver of equals.
        banner.setVisibility("1".equals(info.getIsImg())?View.VISIBLE:View.GONE);

        // The cast requires contentLayout, and titleLayout below, to sit directly in a
        // RelativeLayout; otherwise it throws ClassCastException.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) contentLayout.getLayoutParams();
        layoutParams.bottomMargin = "1".equals(info.getIsImg())?DisplayUtil.dpToPx(16,context):DisplayUtil.dpToPx(5,context);
        contentLayout.setLayoutParams(layoutParams);

        RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) titleLayout.getLayoutParams();

        if("1".equals(info.getIsImg())){
            layoutParams1.height = DisplayUtil.dpToPx(80,context);
            layoutParams1.topMargin = 0;
            titleLayout.setBackgroundResource(R.drawable.bg_fill_game_special_banner);
        }else{
            // Without an image the title row wraps its content.
            layoutParams1.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            layoutParams1.topMargin = DisplayUtil.dpToPx(15,context);
            titleLayout.setBackgroundColor(0x00000000);
        }

        titleLayout.setLayoutParams(layoutParams1);

        GlideImageLoader.loadImageWithDefaultMode(context, info.getImg(), 100, banner);

        title.setText(info.getSideTitle());
        // Both title colours use alpha 0x86 for a dimmer tone: white over the image, black on a
        // plain background.
        title.setTextColor("1".equals(info.getIsImg())?0x86FFFFFF:0x86000000);

        content.setText(info.getName());
        content.setTextColor("1".equals(info.getIsImg())?0xFFFFFFFF:0xFF000000);

        contentMore.setBackgroundResource("1".equals(info.getIsImg())?R.mipmap.ic_more_2:R.mipmap.ic_more_1);

        // Rows from an earlier bindInfo are removed so that rebinding does not append duplicates.
        if(gameLayout.getChildCount()>0){
            gameLayout.removeAllViews();
        }
        for (int i = 0; info.getGameList()!=null&&i < info.getGameList().size(); i++) {
            final GameDetailEntity gameDetailEntity = info.getGameList().get(i);

            GameAllPlayItemView view = new GameAllPlayItemView(context);
            LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Only the first row gets the 8dp gap above it.
            param.topMargin = i==0?DisplayUtil.dpToPx(8,context):0;
            view.bindData(gameDetailEntity);
            view.setOnChildViewClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View v, int position, Object data) {
                    final GameDetailEntity couponItemEntity = (GameDetailEntity) data;
                    switch (position) {
                        // 98 means download. It does nothing here unless checkLogin passes;
                        // otherwise it tracks the event and queues a task whose status
                        // DownloadHelper resolves from the game's id, package and version.
                        case 98:
                            if (new LoginController(context).checkLogin()) {
                                UmengTracker.getInstance().trackEventWithAttribute("game_download_click", 1000, couponItemEntity.getName());

                                //添加下载任务
                                DownloadHelper.addTask(context, couponItemEntity.getId(), couponItemEntity.getName(), couponItemEntity.getDownload(),
                                        couponItemEntity.getPackageX(), couponItemEntity.getIcon(), couponItemEntity.getVersion(),
                                        DownloadHelper.resolveStatus(context, couponItemEntity.getId(), couponItemEntity.getPackageX(), couponItemEntity.getVersion()),
                                        true);
                            }
                            break;
                        // 99 is passed up unchanged, with the game as data.
                        case 99:
                            notifyChildViewClick(v,position,couponItemEntity);
                            break;
                    }
                }
            });
            gameLayout.addView(view,param);
        }
        rootLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Rebinds only the first row whose game id matches, using the list index as the child index. A
     * null gameId or a call before bindInfo throws inside the try, and the exception is only
     * printed.
     */
    public void updateGame(String gameId){
        try {
            List<GameDetailEntity> gameList = info.getGameList();
            for (int i = 0; gameList!=null&&i < gameList.size(); i++) {
                if(gameId.equals(gameList.get(i).getId())){
                    GameAllPlayItemView view = (GameAllPlayItemView) gameLayout.getChildAt(i);
                    view.bindData(gameList.get(i));
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick({R.id.banner, R.id.titleLayout})
    public void onClick(View v){
        switch (v.getId()){
            case R.id.banner:
            case R.id.titleLayout:
                notifyChildViewClick(v,97,info);
                break;

        }
    }
}
