/*
 * Renders one game row with an icon, the name with an optional discount badge, the size, tag
 * chips, an intro, and a download button. The button's label, progress and drawable mirror the
 * download manager's record for the game. bindData stores the entity and fills every view, and it
 * can be called again on the same row to refresh it. A click on the row reports code 99 with the
 * entity. A click on the download button reports code 98 only when the login check passes. The
 * stored "isPlatformCtrl" flag decides both whether the download button is visible and whether the
 * gift tag appears.
 */
package com.zenvifen.ysy_member.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenvifen.common.download.DownloadHelper;
import com.zenvifen.common.download.DownloadInfo;
import com.zenvifen.common.download.DownloadManager;
import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.image.GlideImageLoader;
import com.zenvifen.ysy_member.controller.LoginController;
import com.zenvifen.ysy_member.entity.GameDetailEntity;
import com.zenvifen.ysy_member.util.DisplayUtil;
import com.zenvifen.ysy_member.util.SpUtil;
import com.zenvifen.ysy_member.view.base.BaseDataFrameLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GameAllPlayItemView extends BaseDataFrameLayout<GameDetailEntity> {

    @BindView(R.id.icon)
    protected ImageView icon;
    @BindView(R.id.titleLayout)
    protected View titleLayout;
    @BindView(R.id.title)
    protected TextView title;
    @BindView(R.id.saleLayout)
    protected View saleLayout;
    @BindView(R.id.sale)
    protected TextView sale;
    @BindView(R.id.size)
    protected TextView size;
    @BindView(R.id.intro)
    protected TextView intro;
    @BindView(R.id.contentLayout)
    protected LinearLayout contentLayout;
    @BindView(R.id.gameDownload)
    View gameDownload;
    @BindView(R.id.pb_download)
    ProgressBar pb_download;
    @BindView(R.id.tv_download_status)
    TextView tv_download_status;


    public GameAllPlayItemView(Context context) {
        super(context);
    }

    public GameAllPlayItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_game1;
    }

    @Override
    protected void initView() {
        super.initView();
    }

    @OnClick({R.id.gameDownload, R.id.rootLayout})
    protected void click(View v) {
        switch (v.getId()) {
            case R.id.rootLayout:
                notifyChildClickWithData(v, 99, entity);
                break;
            case R.id.gameDownload:
                // A new LoginController is built on each click. If checkLogin returns false,
                // nothing is forwarded.
                if (new LoginController(context).checkLogin()){
                    notifyChildClickWithData(v, 98, entity);
                }
                break;
        }
    }

    /**
     * Entity from the latest non-null bindData, sent along with each click notification. It is
     * null until the first bind.
     */
    GameDetailEntity entity;

    public void bindData(GameDetailEntity data) {
        if (data == null) {
            // A null entity returns early and leaves every view showing what the previous bind
            // set.
            return;
        }
        entity = data;
        GlideImageLoader.loadImage(context, data.getIcon(), 4, icon);

        title.setText(data.getName());

        // A discount of 10 or more means no discount, so the badge is hidden. An empty value
        // hides it too. A non-numeric value makes parseFloat throw.
        if (TextUtils.isEmpty(data.getDiscount()) || Float.parseFloat(data.getDiscount()) >= 10) {
            // 不小于10不打折，隐藏
            sale.setVisibility(View.GONE);
        } else {
            sale.setVisibility(View.VISIBLE);
        }
        // The label is set whether or not the badge is visible. For example, a discount of "8.5"
        // produces the label 8.5折.
        sale.setText(data.getDiscount() + "折");
        // The final local lets the posted Runnable read this call's entity.
        final GameDetailEntity entity = data;
        // 限制最大宽度
        titleLayout.post(new Runnable() {
            @Override
            public void run() {
                LinearLayout.LayoutParams titleParams = (LinearLayout.LayoutParams)title.getLayoutParams();
                LinearLayout.LayoutParams saleParams = (LinearLayout.LayoutParams)saleLayout.getLayoutParams();
                int textLin = (int)title.getPaint().measureText(entity.getName());  // 当前的内容所占的长度
                int offtWith = 0;
                if (sale.getVisibility() == View.VISIBLE) {
                    offtWith =DisplayUtil.dip2px(32f, context);
                }
                int titlePadding = DisplayUtil.dip2px(10f , context);
                int canWith = titleLayout.getWidth();
                // Example: a container of 300 px, a visible badge offset of 64 px and 20 px of
                // padding give a 216 px limit. Wider text is capped at 216 px; narrower text gets
                // exactly its measured width, so the badge sits right after the name.
                if (textLin > canWith - offtWith - titlePadding){
                    titleParams.width = canWith - offtWith - titlePadding;
                    title.setLayoutParams(titleParams);
                }else {
                    titleParams.width = textLin;
                }
                title.setLayoutParams(titleParams);
                saleLayout.setLayoutParams(saleParams);
            }
        });

        size.setText(data.getSize()+"MB");

        // 数据处理
        List<String> datas = new ArrayList<>();
        if (!TextUtils.isEmpty(data.getGameTags())){
            if (data.getGameTags().contains(",")){    // 包含分隔符，循环分隔符加入数据
                // split drops trailing empty strings, so "RPG,Card," gives two tags, while
                // "RPG,,Card" gives an empty middle tag.
                List<String> items = Arrays.asList(data.getGameTags().split(","));
                for (int i = 0; i <items.size(); i++) {
                    datas.add(items.get(i));
                }
            }else {
                datas.add(data.getGameTags());
            }
        }
        // Tags keep this order: the comma-separated tags first, then the recommend tag, then the
        // gift tag.
        if ("1".equals(data.getWheatherRecommend())){
            datas.add("会长");
        }
        // A null gift count is treated as non-zero, because "0".equals(null) is false.
        if (!"0".equals(data.getGiftPacksNum()) && !SpUtil.getBoolean2("isPlatformCtrl", false)){ // 有礼包且未开启平台控制时显示礼包
            datas.add("礼包");
        }

        // 清除原来的动态item
        if (contentLayout.getChildCount() > 0){
            contentLayout.removeAllViews();
        }
        // 添加本次的item
        for (int i = 0; i <datas.size(); i++) {
            View itemView = View.inflate(context, R.layout.item_game_tag, null);
            // This local shadows the title field, so inside the loop title refers to the chip's
            // text view.
            TextView title = (TextView) itemView.findViewById(R.id.title);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)title.getLayoutParams();
            // Chips after the first get a 4dp left gap. For example, three chips have gaps of 0, 4
            // and 4 dp.
            params.leftMargin = i > 0 ? DisplayUtil.dip2px(4f, context):0;
            title.setLayoutParams(params);
            title.setText(datas.get(i));
            contentLayout.addView(itemView);
        }
        intro.setText(data.getNote());
        // 更新下载状态
        updateDownloadStatus(data);
    }

    private void updateDownloadStatus(GameDetailEntity gameDetailEntity){
        // 控制下载
        gameDownload.setVisibility(SpUtil.getBoolean2("isPlatformCtrl", false) ? View.INVISIBLE : View.VISIBLE);
        // The lookup is by game id. A null result means the game has no download record and gets
        // the default download label.
        DownloadInfo downloadInfo = DownloadManager.getInstance().getInfo(gameDetailEntity.getId());
        if (downloadInfo == null){
            tv_download_status.setText("下载");
            pb_download.setProgress(0);
            pb_download.setProgressDrawable(context.getResources().getDrawable(com.zenvifen.ysy_member.R.drawable.sel_red_fill));
            tv_download_status.setTextColor(context.getResources().getColor(com.zenvifen.ysy_member.R.color.white));
        }else {
            // 当状态为2时，下载状态是百分比
            String downloadResStatus = downloadInfo.getStatus() == 2
                    ? downloadInfo.getProgressPercent() + "%":DownloadHelper.describeStatus(DownloadHelper.resolveStatus(context
                    ,gameDetailEntity.getId(), gameDetailEntity.getPackageX(), gameDetailEntity.getVersion()));
            tv_download_status.setText(downloadResStatus);
            // The progress bar is set from the percentage for every status, not only status 2.
            pb_download.setProgress(downloadInfo.getProgressPercent());
            // Statuses not listed below leave the drawable and text color from the previous bind.
            switch (downloadInfo.getStatus()){
                case -1:
                case 0:
                case 1:
                case 4:
                case 5:
                case 6:
                case 7:
                    pb_download.setProgressDrawable(context.getResources().getDrawable(com.zenvifen.ysy_member.R.drawable.sel_red_fill));
                    tv_download_status.setTextColor(context.getResources().getColor(com.zenvifen.ysy_member.R.color.white));
                    break;
                case 2:   // 下载中
                    pb_download.setProgressDrawable(context.getResources().getDrawable(com.zenvifen.ysy_member.R.drawable.bg_progress_download_running));
                    tv_download_status.setTextColor(context.getResources().getColor(com.zenvifen.ysy_member.R.color.white));
                    break;
                case 3:      // 等待
                    pb_download.setProgressDrawable(context.getResources().getDrawable(com.zenvifen.ysy_member.R.drawable.bg_progress_download_wait));
                    tv_download_status.setTextColor(context.getResources().getColor(com.zenvifen.ysy_member.R.color.white));
                    break;
            }
        }
    }
}
