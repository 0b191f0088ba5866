/*
 * Runs a two-step binding flow in one fragment container. It shows the first step at start, and
 * when that step reports a bind request it fetches a server item carrying an official account
 * name. It then switches to the second step and passes that name to it. The two fragments are
 * created and registered in initFragments, and their order gives the indices 0 and 1 used by
 * showFragment. initListeners dereferences step1Fragment, so initFragments must already have run
 * when it is called.
 */
package com.zenvifen.ysy_member.activity;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.zenvifen.common.net.networkapi.callback.ResultCallback;
import com.zenvifen.sdk.annotation.ContentView;
import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.entity.ServerItemInfo;
import com.zenvifen.ysy_member.fragment.BindWeChatFragment1;
import com.zenvifen.ysy_member.fragment.BindWeChatFragment2;
import com.zenvifen.ysy_member.networkapi.AppServiceManage;

@ContentView(R.layout.ac_game_pay)
public class BindWeChatActivity extends BaseMultiFragmentActivity {
    /**
     * Kept as fields so the listener set in initListeners can reach both steps; they are assigned
     * only in initFragments.
     */
    BindWeChatFragment1 step1Fragment;
    BindWeChatFragment2 step2Fragment;

    @Override
    public int getContainerId() {
        return R.id.fragmentContainer;
    }

    @Override
    public void initFragments() {
        step1Fragment = new BindWeChatFragment1();
        step2Fragment = new BindWeChatFragment2();
        // Insertion order fixes the indices: step 1 sits at 0 and step 2 at 1.
        fragments.add(step1Fragment);
        fragments.add(step2Fragment);
        showFragment(0);
    }

    @Override
    protected void setupTitleBar() {
        super.setupTitleBar();
        setTitleText("绑定微信号");
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        step1Fragment.setListener(new BindWeChatFragment1.BindListener() {
            @Override
            public void onBindRequested() {
                // The loading indicator stays up until the name request answers; the error path
                // goes to handleError.
                showLoading();
                AppServiceManage.getInstance().getCommService().getWxOfficialName(new ResultCallback<ServerItemInfo>() {
                    @Override
                    public void onError(Throwable throwable) {
                        handleError(throwable);
                    }

                    @Override
                    public void onSuccess(final ServerItemInfo info) {
                        hideLoading();
                        showFragment(1);
                        //切换页面后延迟500毫秒再设置公众号名称
                        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // A null or empty name falls back to a fixed placeholder text, so
                                // the second step does not show a blank name.
                                step2Fragment.setOfficialName(TextUtils.isEmpty(info.getName()) ? "示例公众号" : info.getName());
                            }
                        }, 500);
                    }
                });

            }
        });
    }
}
