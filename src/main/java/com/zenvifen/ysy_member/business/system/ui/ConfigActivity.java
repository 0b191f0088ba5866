package com.zenvifen.ysy_member.business.system.ui;

import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;

import com.zenvifen.sdk.annotation.ContentView;
import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.base.ui.ModuleImpl;
import com.zenvifen.ysy_member.business.system.setting.SystemConfigModel;
import com.zenvifen.ysy_member.databinding.ConfigActivityBinding;

/**
 * Server configuration: protocol, ip, port and guild id, shown from and saved to
 * SystemConfigModel with the title bar's confirm item. The binding shows the guild id in
 * etFirst, ip in etSecond, port in etThird and the protocol in etFourth.
 */
@ContentView(R.layout.activity_config)
public class ConfigActivity extends ModuleImpl<ConfigActivityBinding> {
    private SystemConfigModel model;

    @Override
    public void initView() {
        super.initView();
        setTitle("服务器配置");
        model = new SystemConfigModel();
        // Labels go to the extra params out of field order: param two labels the guild id and
        // param one the IP.
        model.setExtraParamTwo("公会ID");
        model.setExtraParamOne("IP");
        model.setExtraParamThree("端口");
        binding.setConfig(model);
        // The protocol field gets no model label, so its hint is set on the view directly.
        binding.etFourth.setHint("协议");
        setToolbarMenu(R.menu.menu_confirm, new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                save();
                return true;
            }
        });
    }

    /**
     * The model shows what is missing and saves nothing then; a complete configuration closes the
     * screen.
     */
    private void save() {
        // Every value is trimmed, so input made only of whitespace counts as empty below.
        String protocol = binding.etFourth.getText().toString().trim();
        String ip = binding.etSecond.getText().toString().trim();
        String port = binding.etThird.getText().toString().trim();
        String groupId = binding.etFirst.getText().toString().trim();
        // The model is always called first and decides itself what is missing.
        model.saveConfig(protocol, ip, port, groupId, context);
        // The port is not needed to close the screen. An empty port with protocol, ip and guild id
        // filled still finishes.
        if (!TextUtils.isEmpty(protocol) && !TextUtils.isEmpty(ip) && !TextUtils.isEmpty(groupId)) {
            finish();
        }
    }
}
