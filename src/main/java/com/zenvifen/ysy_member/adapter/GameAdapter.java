/*
 * Feeds a game list with two row types: a row whose view type is 1 becomes a fixed section header,
 * and every other row becomes a game card. A card shows the icon, name, an optional discount tag,
 * size, type, two image markers and an intro. After layout it sizes the title to fit beside the
 * tag, and its button reflects the download manager's state for that game. Clicks go through the
 * base holder's onViewClick with separate codes for the header, the card body and the download
 * button, and rows are matched across updates by game id.
 */
package com.zenvifen.ysy_member.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.zenvifen.common.download.DownloadHelper;
import com.zenvifen.common.download.DownloadInfo;
import com.zenvifen.common.download.DownloadManager;
import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.adapter.base.BaseListAdapter2;
import com.zenvifen.ysy_member.adapter.viewholder.BaseViewHolder2;
import com.zenvifen.ysy_member.entity.GameDetailEntity;
import com.zenvifen.ysy_member.image.GlideImageLoader;
import com.zenvifen.ysy_member.util.DisplayUtil;
import com.zenvifen.ysy_member.util.SpUtil;

public class GameAdapter extends BaseListAdapter2<GameDetailEntity> {


    public GameAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemViewType(int position) {
        // The type comes from each entity's own value, so the data list decides which holder a row
        // gets; createViewHolder reads it through this method.
        return getItem(position).getVhType();
    }

    @Override
    public int getViewTypeCount() {
        // This count must stay in step with the number of holder kinds that createViewHolder
        // builds.
        return 2;
    }

    @Override
    protected BaseViewHolder2<GameDetailEntity> createViewHolder(int position) {
        // Only type 1 builds a header; any other value, unexpected ones included, builds a game
        // card.
        if (getItemViewType(position) == 1)
            return new GameTitleViewHolder(context);
        else {
            return new GameViewHolder(context);
        }
    }

    @Override
    protected boolean isSameItem(GameDetailEntity oldData, GameDetailEntity newData) {
        if (oldData != null && newData != null) {
            // A null id on the old entity throws here. The exception is printed, and the base
            // adapter's rule decides instead.
            try {
                return oldData.getId().equals(newData.getId());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return super.isSameItem(oldData, newData);
    }

    class GameTitleViewHolder extends BaseViewHolder2<GameDetailEntity> {

        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.rightTitle)
        TextView rightTitle;
        public GameTitleViewHolder(Context context) {
            super(context);
        }

        @Override
        protected int getLayoutId() {
            return R.layout.ly_gametitle1;
        }

        @Override
        protected void bindListeners() {
            super.bindListeners();
            // Clicking anywhere on the header reports through the base holder with a code
            // different from the card's 99 and 98.
            rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onViewClick(v, 89);
                }
            });
        }

        @Override
        protected void bindData(GameDetailEntity entity) {
            // The header text is fixed and does not depend on the entity.
            title.setText("精选游戏");
            rightTitle.setText("更多");
        }
    }

    class GameViewHolder extends BaseViewHolder2<GameDetailEntity> {

        @BindView(R.id.rootLayout)
        protected LinearLayout rootLayout;
        @BindView(R.id.icon)
        protected ImageView    icon;
        @BindView(R.id.titleLayout)
        protected View         titleLayout;
        @BindView(R.id.title)
        protected TextView     title;
        @BindView(R.id.saleLayout)
        protected View         saleLayout;
        @BindView(R.id.sale)
        protected TextView     sale;
        @BindView(R.id.exp)
        protected ImageView    exp;
        @BindView(R.id.size)
        protected TextView     size;
        @BindView(R.id.type)
        protected TextView     type;
        @BindView(R.id.gift)
        protected ImageView    gift;
        @BindView(R.id.intro)
        protected TextView     intro;
        @BindView(R.id.endTag)
        protected View         endTag;
        @BindView(R.id.gameDownload)
        protected View         gameDownload;
        @BindView(R.id.pb_download)
        ProgressBar            pb_download;
        @BindView(R.id.tv_download_status)
        TextView               tv_download_status;

        public GameViewHolder(Context context) {
            super(context);
        }

        @Override
        protected int getLayoutId() {
            return R.layout.item_game;
        }

        @Override
        protected void initView() {
            super.initView();
            // The root's parent must be a LinearLayout for this cast to succeed. The row gets 10dp
            // side margins, converted to pixels for the current density.
            LinearLayout.LayoutParams mParam = (LinearLayout.LayoutParams) rootLayout.getLayoutParams();
            mParam.setMargins(DisplayUtil.dp2px(10, context), 0, DisplayUtil.dp2px(10, context), 0);
            rootLayout.setLayoutParams(mParam);
        }

        @Override
        protected void bindListeners() {
            super.bindListeners();
            // The card body and the download button report different codes through the same
            // handler.
            rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onViewClick(v, 99);
                }
            });
            gameDownload.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onViewClick(v, 98);
                }
            });
        }

        @Override
        protected void bindData(final GameDetailEntity entity) {
            GlideImageLoader.loadImage(context, entity.getIcon(), 4, icon);
            title.setText(entity.getName());
            // The tag is hidden when the discount is empty or is 10 or more, as with "10"; a value
            // like "8.5" shows it. A non-numeric discount makes parseFloat throw
            // NumberFormatException out of bindData.
            if (TextUtils.isEmpty(entity.getDiscount()) || Float.parseFloat(entity.getDiscount()) >= 10) {
                sale.setVisibility(View.GONE);
            } else {
                sale.setVisibility(View.VISIBLE);
            }
            // The text is set even when the tag is hidden.
            sale.setText(entity.getDiscount() + "折");
            // Posting to titleLayout delays the measurement until after layout, when getWidth
            // returns the real width instead of 0 for a freshly inflated row.
            titleLayout.post(new Runnable() {
                @Override
                public void run() {
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) title.getLayoutParams();
                    LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) saleLayout.getLayoutParams();
                    // At density 2, a 300px titleLayout with the tag visible leaves 300 - 64 - 20
                    // = 216px. A name measuring 250px is therefore clipped to 216px, while one
                    // measuring 100px gets exactly 100px.
                    int w = (int) title.getPaint().measureText(entity.getName());
                    // The space reserved for the tag follows the visibility set above, before the
                    // post.
                    int w2 = sale.getVisibility() == View.VISIBLE ? DisplayUtil.dp2px(32, context) : 0;
                    int margin = DisplayUtil.dp2px(10, context);
                    int w3 = titleLayout.getWidth();
                    if (w > (w3 - w2 - margin)) {
                        layoutParams.width = w3 - w2 - margin;
                        title.setLayoutParams(layoutParams);
                    } else {
                        layoutParams.width = w;
                    }
                    title.setLayoutParams(layoutParams);
                    saleLayout.setLayoutParams(layoutParams2);
                }
            });

            size.setText(entity.getSize() + "MB");
            type.setText(entity.getType());
            // The gift marker is hidden when the gift pack count is "0" or the stored
            // isPlatformCtrl flag is true. Otherwise it shows, including when the count is null.
            gift.setVisibility("0".equals(entity.getGiftPacksNum()) ? View.GONE : SpUtil
                    .getBoolean2("isPlatformCtrl", false) ? View.GONE : View.VISIBLE);
            // The second marker shows only when the entity's flag is exactly "1".
            exp.setVisibility("1".equals(entity.getWheatherRecommend()) ? View.VISIBLE : View.GONE);

            intro.setText(entity.getNote());
            updateDownloadStatus(entity);
            try {
                // The end tag is visible only on the last row. Any exception while reading the
                // position or the list is printed and leaves the tag as the reused view had it.
                endTag.setVisibility((getItemPosition() != GameAdapter.this.getDataList().size() - 1) ? View.GONE : View.VISIBLE);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        private void updateDownloadStatus(GameDetailEntity entity) {
            // The isPlatformCtrl flag makes the download button invisible rather than gone, so it
            // still takes up its space.
            gameDownload.setVisibility(SpUtil.getBoolean2("isPlatformCtrl", false) ? View.INVISIBLE : View.VISIBLE);
            // Download state is looked up by game id. When there is no entry, the button shows a
            // fresh red state at zero progress.
            final DownloadInfo info = DownloadManager.getInstance().getInfo(entity.getId());
            if (info == null) {
                tv_download_status.setText("下载");
                pb_download.setProgress(0);
                pb_download.setProgressDrawable(context.getResources().getDrawable(R.drawable.sel_red_fill));
                tv_download_status.setTextColor(context.getResources().getColor(R.color.white));
            } else {
                // status 2 is a running download and shows its percentage
                tv_download_status.setText((info.getStatus() == 2) ? info.getProgressPercent() + "%" : DownloadHelper
                        .describeStatus(DownloadHelper.resolveStatus(context, entity
                                .getId(), entity.getPackageX(), entity.getVersion())));
                // The progress value comes from the download info for every status, not only while
                // the download is running.
                pb_download.setProgress(info.getProgressPercent());
                // Each listed status picks a drawable and sets white text. Any other status falls
                // through to default and keeps the drawable and colour the reused holder had last.
                switch (info.getStatus()) {
                    case -1:
                    case 0:
                    case 1:
                    case 4:
                    case 5:
                    case 6:
                    case 7:
                        pb_download.setProgressDrawable(context.getResources().getDrawable(R.drawable.sel_red_fill));
                        tv_download_status.setTextColor(context.getResources().getColor(R.color.white));
                        break;
                    case 2:
                        pb_download.setProgressDrawable(context.getResources()
                                .getDrawable(R.drawable.bg_progress_download_running));
                        tv_download_status.setTextColor(context.getResources().getColor(R.color.white));
                        break;
                    case 3:
                        pb_download.setProgressDrawable(context.getResources().getDrawable(R.drawable.bg_progress_download_wait));
                        tv_download_status.setTextColor(context.getResources().getColor(R.color.white));
                        break;
                    default:
                        break;
                }
            }
        }
    }
}
