package com.zenvifen.ysy_member.business.homepage.ui;

import android.view.View;

import com.zenvifen.common.net.networkapi.response.RequestRet;
import com.zenvifen.sdk.annotation.ContentView;
import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.base.ui.ModuleImpl;
import com.zenvifen.ysy_member.business.homepage.request.CheckInPresenter;
import com.zenvifen.ysy_member.databinding.CheckInActivityBinding;
import com.zenvifen.ysy_member.networkapi.BaseObserver;

/**
 * Daily check-in: the layout shows the CheckInPresenter's state (signed in today, points, streak,
 * rewards); tapping the check-in bar checks in once a day and then reloads the state.
 */
@ContentView(R.layout.activity_check_in)
public class CheckInActivity extends ModuleImpl<CheckInActivityBinding> {
    private CheckInPresenter presenter;

    @Override
    public void initView() {
        super.initView();
        setTitle(getString(R.string.check_in));
        // Created before the binding is given it, so the layout reads this instance's state.
        presenter = new CheckInPresenter();
        binding.setHomepage(presenter);
        binding.setClickListener(this);
    }

    @Override
    public void initData() {
        super.initData();
        loadCheckInInfo();
    }

    @Override
    public void onViewClick(View view) {
        // Only the check-in bar starts a check-in; other clicks are ignored.
        if (view == binding.rootLayout) {
            checkIn();
        }
    }

    private void loadCheckInInfo() {
        // The observer does nothing extra: the layout follows the presenter's own state.
        presenter.loadCheckInInfo(new BaseObserver<RequestRet>());
    }

    /**
     * The presenter ignores the tap while today is already checked in.
     */
    private void checkIn() {
        presenter.checkIn2(new BaseObserver<RequestRet>() {
            @Override
            public void onNext(RequestRet ret) {
                super.onNext(ret);
                // Reloads only after an answer arrives, so the points and streak shown follow the
                // check-in.
                loadCheckInInfo();
            }
        });
    }
}
