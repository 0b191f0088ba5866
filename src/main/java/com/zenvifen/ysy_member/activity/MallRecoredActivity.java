/*
 * Shows a pull-to-refresh, paged list of the user's mall redemption records. The list controller
 * asks for a page number through its refresh listener. loadPage sends the user's token and that
 * page number to the service, then hands the returned list or the error back to the same
 * controller. The adapter builds one MRVH per row, which fills icon, name, cost and time from each
 * item. Tapping a row's child view shows that item's mall name as a toast.
 */
package com.zenvifen.ysy_member.activity;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.zenvifen.common.net.networkapi.callback.ResultCallback;
import com.zenvifen.sdk.annotation.ContentView;
import com.zenvifen.sdk.util.ToastUtils;
import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.adapter.base.BaseListAdapter;
import com.zenvifen.ysy_member.adapter.base.DataAdapter;
import com.zenvifen.ysy_member.adapter.viewholder.BaseViewHolder2;
import com.zenvifen.ysy_member.base.activity.BaseRefreshAbsListControllerActivity;
import com.zenvifen.ysy_member.callback.IntCallback;
import com.zenvifen.ysy_member.callback.OnItemChildEventListener;
import com.zenvifen.ysy_member.entity.MallRecoredEntity;
import com.zenvifen.ysy_member.entity.MallRecoredItemEntity;
import com.zenvifen.ysy_member.image.GlideImageLoader;
import com.zenvifen.ysy_member.networkapi.AppServiceManage;
import com.zenvifen.ysy_member.view.emptyview.EmptyViewFactory;

@ContentView(value = R.layout.ac_cube_ptr_list) public class MallRecoredActivity
    extends BaseRefreshAbsListControllerActivity<MallRecoredItemEntity> {
  /**
   * Assigned in createAdapter and dereferenced in initListeners, so createAdapter must have run
   * before initListeners.
   */
  MRAdapter adapter;

  @Override protected DataAdapter<MallRecoredItemEntity> createAdapter() {
    adapter = new MRAdapter(this.context);
    return adapter;
  }

  @Override protected void initView() {
    super.initView();
    setTitleText("\u5151\u6362\u8bb0\u5f55");
    getListController().setEmptyView(EmptyViewFactory.getInstance().getEntities());
  }

  @Override protected void initListeners() {
    super.initListeners();
    getListController().setOnRefreshPageListener(new IntCallback() {
      // p is the page the list controller wants loaded; its result or failure returns to the
      // controller through onPageLoaded or onLoadFailed.
      @Override public void onSelected(int p) {
        loadPage(p);
      }

    });
    adapter.setOnItemChildViewClickListener(new OnItemChildEventListener() {
      @Override public void onItemChildEvent(View view, int layoutPosition, int action, Object obj) {
        // layoutPosition is used directly as the adapter item index, so it must point at an
        // existing item.
        ToastUtils.show(adapter.getItem(layoutPosition).getMallName());
      }
    });
  }

  /**
   * The page number travels as a string. A failure goes both to handleError and to the list
   * controller, so the list gets the failure as well as the user.
   */
  private void loadPage(int page) {
    AppServiceManage.getInstance().getCommService()
        .getMallRecored(getCurrentUser().getToken(), String.valueOf(page),
            new ResultCallback<MallRecoredEntity>() {
              @Override public void onError(Throwable t) {
                handleError(t);
                getListController().onLoadFailed(t);
              }

              @Override public void onSuccess(MallRecoredEntity entity) {
                getListController().onPageLoaded(entity.getList());
              }
            });
  }

  class MRAdapter extends BaseListAdapter<MallRecoredItemEntity> {

    public MRAdapter(Context context) {
      super(context);
    }

    /**
     * The view type i is ignored, so every row uses the same holder and layout.
     */
    @Override protected BaseViewHolder2<MallRecoredItemEntity> createViewHolder(int i) {
      return new MRVH(context);
    }

    class MRVH extends BaseViewHolder2<MallRecoredItemEntity> {
      @BindView(R.id.icon) ImageView icon;
      @BindView(R.id.name) TextView name;
      @BindView(R.id.cost) TextView cost;
      @BindView(R.id.time) TextView time;

      public MRVH(Context context) {
        super(context);
      }

      @Override protected int getLayoutId() {
        return R.layout.item_mallrecored;
      }

      @Override protected void initView() {
        super.initView();
      }

      @Override protected void bindData(MallRecoredItemEntity data) {
        GlideImageLoader.loadImageWithDefaultMode(context, data.getIcon(), 4,
            icon);
        name.setText(data.getMallName());
        // A minus sign is prepended to the price as text, so a price of 120 shows as -120.
        cost.setText("-" + data.getPrice());
        time.setText(data.getCreateTime());
      }
    }
  }
}
