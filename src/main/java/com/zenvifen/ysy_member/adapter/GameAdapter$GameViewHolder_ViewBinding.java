/*
 * Binds the fifteen views of a game row onto its holder: the root, icon, title and sale areas, two
 * image markers, the size, type and intro texts, the end tag, and the download button with its
 * progress bar and status text. No click listeners are attached here; the holder attaches its own.
 * unbind throws if it has already run, and otherwise nulls every field.
 */
package com.zenvifen.ysy_member.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvifen.ysy_member.R;

public class GameAdapter$GameViewHolder_ViewBinding implements Unbinder {
    private GameAdapter.GameViewHolder target;

    @UiThread
    public GameAdapter$GameViewHolder_ViewBinding(GameAdapter.GameViewHolder target, View source) {
        this.target = target;

        // The lookup checks the view's type, so the layout must use a LinearLayout for this id.
        target.rootLayout = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'rootLayout'", LinearLayout.class);
        target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
        // The title area, sale area, end tag and download button are found as plain views with no
        // type check, because their fields are declared as View.
        target.titleLayout = Utils.findRequiredView(source, R.id.titleLayout, "field 'titleLayout'");
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.saleLayout = Utils.findRequiredView(source, R.id.saleLayout, "field 'saleLayout'");
        target.sale = Utils.findRequiredViewAsType(source, R.id.sale, "field 'sale'", TextView.class);
        target.exp = Utils.findRequiredViewAsType(source, R.id.exp, "field 'exp'", ImageView.class);
        target.size = Utils.findRequiredViewAsType(source, R.id.size, "field 'size'", TextView.class);
        target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
        target.gift = Utils.findRequiredViewAsType(source, R.id.gift, "field 'gift'", ImageView.class);
        target.intro = Utils.findRequiredViewAsType(source, R.id.intro, "field 'intro'", TextView.class);
        target.endTag = Utils.findRequiredView(source, R.id.endTag, "field 'endTag'");
        target.gameDownload = Utils.findRequiredView(source, R.id.gameDownload, "field 'gameDownload'");
        // The holder refreshes this progress bar and status text from the download manager on
        // every bind.
        target.pb_download = Utils.findRequiredViewAsType(source, R.id.pb_download, "field 'pb_download'", ProgressBar.class);
        target.tv_download_status = Utils.findRequiredViewAsType(source, R.id.tv_download_status, "field 'tv_download_status'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GameAdapter.GameViewHolder target = this.target;
        if (target == null) { throw new IllegalStateException("Bindings already cleared."); }
        // Clearing target first is what makes any second unbind call throw.
        this.target = null;

        target.rootLayout = null;
        target.icon = null;
        target.titleLayout = null;
        target.title = null;
        target.saleLayout = null;
        target.sale = null;
        target.exp = null;
        target.size = null;
        target.type = null;
        target.gift = null;
        target.intro = null;
        target.endTag = null;
        target.gameDownload = null;
        target.pb_download = null;
        target.tv_download_status = null;
    }
}
