/*
 * Renders the top of a game detail page: banner and icon images, the name with a discount badge,
 * the download size, a row of tag chips and the download button. initView fixes the banner to
 * screen width at a 375:250 ratio and hides the download button when the stored isPlatformCtrl
 * flag is set. setData fills everything from a GameDetailEntity, then sizes the title after layout
 * so it leaves room for the badge. Download taps reach listeners through performChildViewClick,
 * and the getters expose the download views so callers can show progress.
 */
package com.zenvifen.ysy_member.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.entity.GameDetailEntity;
import com.zenvifen.ysy_member.image.GlideImageLoader;
import com.zenvifen.ysy_member.util.DisplayUtil;
import com.zenvifen.ysy_member.util.SpUtil;
import com.zenvifen.ysy_member.view.base.BaseFrameLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 游戏详情页
 */
public class GameDetailNewTopView extends BaseFrameLayout {

    @BindView(R.id.rootLayout)
    View rootLayout;
    @BindView(R.id.icon)
    ImageView icon;
    @BindView(R.id.banner)
    ImageView banner;
    @BindView(R.id.saleLayout)
    protected View saleLayout;
    @BindView(R.id.titleLayout)
    protected View titleLayout;
    @BindView(R.id.title)
    protected TextView title;
    @BindView(R.id.sale)
    protected TextView sale;
    @BindView(R.id.gameDownload)
    View download;
    @BindView(R.id.pb_download)
    ProgressBar pb_download;
    @BindView(R.id.size)
    TextView size;
    @BindView(R.id.tv_download_status)
    TextView tv_download_status;
    @BindView(R.id.contentLayout)
    protected LinearLayout contentLayout;

    public GameDetailNewTopView(Context context) {
        super(context);
    }

    public GameDetailNewTopView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ly_game_detail_new_top;
    }

    @Override
    protected void initView() {
        super.initView();

        if (SpUtil.getBoolean2("isPlatformCtrl", false))
            download.setVisibility(GONE);
        else
            download.setVisibility(VISIBLE);

        // Example: a 1080-pixel screen gives a banner height of 1080 / 375 * 250 = 720 pixels.
        ViewGroup.LayoutParams params = banner.getLayoutParams();
        params.width = DisplayUtil.getScreenWidth(context);
        params.height = (int) ((double) params.width / 375d * 250);
        banner.setLayoutParams(params);
    }

    @OnClick(R.id.gameDownload)
    protected void click(View v) {
        switch (v.getId()) {
            case R.id.gameDownload:
                // Only the download button is wired here, and it is forwarded to the child-click
                // listener with the code 99.
                performChildViewClick(v,99);
                break;
        }
    }

    public void setData(final GameDetailEntity data) {


        // The banner prefers the hot picture and otherwise uses the first entry of imgs, falling
        // back to the icon when imgs is null or empty.
        GlideImageLoader.loadImageWithDefaultMode(context, !TextUtils.isEmpty(data.getHotPic()) ? data.getHotPic()
                : data.getImgs() == null || data.getImgs().size() <= 0 ? data.getIcon() : data.getImgs().get(0),100, banner);
        GlideImageLoader.loadImageWithDefaultMode(context, data.getIcon(),100, icon);

        title.setText(data.getName());
        // The badge shows only for a discount under 10. An empty value, or 10 and above, hides it,
        // though its text is still set below.
        if (TextUtils.isEmpty(data.getDiscount()) || Float.parseFloat(data.getDiscount()) >= 10)
            sale.setVisibility(GONE);
        else
            sale.setVisibility(VISIBLE);
        sale.setText(data.getDiscount() + "折");

        // Posting defers the sizing until titleLayout has been laid out, since its width reads as
        // 0 before then.
        titleLayout.post(new Runnable() {
            @Override
            public void run() {
                LinearLayout.LayoutParams paramsTitle = (LinearLayout.LayoutParams) title.getLayoutParams();
                LinearLayout.LayoutParams paramsSale = (LinearLayout.LayoutParams) saleLayout.getLayoutParams();
                int width = (int) title.getPaint().measureText(data.getName());
                int saleWidth = sale.getVisibility() == VISIBLE ? DisplayUtil.dp2px(32, context) : 0;
                int margin = DisplayUtil.dp2px(10, context);
                int max = titleLayout.getWidth();
                // Example: a 600-pixel row, a visible 96-pixel badge and a 30-pixel margin leave
                // 474 pixels. A 500-pixel name is capped at 474, while a 400-pixel one keeps its
                // measured width.
                if (width > max - saleWidth - margin) {
                    paramsTitle.width = max - saleWidth - margin;
                    title.setLayoutParams(paramsTitle);
                } else
                    paramsTitle.width = width;
                title.setLayoutParams(paramsTitle);
                saleLayout.setLayoutParams(paramsSale);
            }
        });


        size.setText(data.getSize() + "MB");

        List<String> titles = new ArrayList<>();
        // Example: the tags "x,y" become two chips, x and y; a string with no comma becomes a
        // single chip.
        if (!TextUtils.isEmpty(data.getGameTags()))
            if (data.getGameTags().contains(","))
                for (int i = 0, len = Arrays.asList(data.getGameTags().split(",")).size(); i < len; i++) {
                    titles.add(Arrays.asList(data.getGameTags().split(",")).get(i));
                }
            else
                titles.add(data.getGameTags());

        if ("1".equals(data.getWheatherRecommend()))
            titles.add("会长");

        // The gift chip is added unless the count is exactly "0", and it is never added when
        // isPlatformCtrl is set, matching the hidden download button.
        if (!("0".equals(data.getGiftPacksNum())) && !SpUtil.getBoolean2("isPlatformCtrl", false))
            titles.add("礼包");

        // Clearing first keeps repeated setData calls from stacking chips.
        if (contentLayout.getChildCount() > 0) contentLayout.removeAllViews();
        for (int i = 0; i < titles.size(); i++) {
            View tagView = View.inflate(context, R.layout.item_game_tag, null);
            TextView tvTitle = (TextView) tagView.findViewById(R.id.title);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tvTitle.getLayoutParams();
            // Each chip after the first gets a 4 dp left gap.
            params.leftMargin = i > 0 ? DisplayUtil.dp2px(4, context) : 0;
            tvTitle.setLayoutParams(params);
            tvTitle.setText(titles.get(i));
            contentLayout.addView(tagView);
        }

        rootLayout.setVisibility(VISIBLE);
    }

    public View getDownload() {
        return download;
    }

    public ImageView getBanner() {
        return banner;
    }

    public ProgressBar getPb_download() {
        return pb_download;
    }

    public TextView getTv_download_status() {
        return tv_download_status;
    }
}
