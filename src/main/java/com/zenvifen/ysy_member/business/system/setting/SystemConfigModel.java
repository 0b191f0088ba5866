/*
 * Edits and stores the server address and group id used by the network layer. The protocol, ip and
 * port getters read shared preferences lazily, with NetConfig defaults as fallback. Each setter
 * updates its field, raises a property change and writes the preference. saveConfig checks the
 * input, saves it, points NetConfig at the new host and group, then re-initialises
 * AppServiceManage. The three extra parameters live only in memory.
 */
package com.zenvifen.ysy_member.business.system.setting;

import android.content.Context;
import android.text.TextUtils;

import com.zenvifen.sdk.log.Logger;
import com.zenvifen.sdk.util.ToastUtils;
import com.zenvifen.ysy_member.base.viewmodel.BaseViewModel;
import com.zenvifen.ysy_member.data.SpHandler;
import com.zenvifen.ysy_member.networkapi.AppServiceManage;
import com.zenvifen.ysy_member.networkapi.NetConfig;
import com.zenvifen.ysy_member.util.AppUtil;

public class SystemConfigModel extends BaseViewModel {
    private String protocol = "";
    private String ip = "";
    private String port = "";
    private String extraParamOne;
    private String extraParamTwo;
    private String extraParamThree;
    private String groupId = "";

    /**
     * Checks protocol, ip and groupId in that order and shows a toast only for the first empty
     * one, saving nothing. Port is not checked. Example: protocol "http" with empty ip and groupId
     * shows just the IP message.
     */
    public void saveConfig(String protocol, String ip, String port, String groupId, Context context) {
        Logger.d("port: " + port);
        if (TextUtils.isEmpty(protocol)) {
            ToastUtils.show("协议名不能为空");
        } else if (TextUtils.isEmpty(ip)) {
            ToastUtils.show("IP不能为空");
        } else if (TextUtils.isEmpty(groupId)) {
            ToastUtils.show("公会ID不能为空");
        } else {
            setProtocol(protocol);
            setIp(ip);
            setPort(port);
            NetConfig.resetHost(protocol, ip, port);

            setGroupId(context, groupId);

            // Re-initialisation comes last, after NetConfig already holds both the new host and
            // the new group id.
            AppServiceManage.getInstance().init(context);
        }
    }

    public String getProtocol() {
        // An empty field means not yet loaded, so a stored empty value makes every call read
        // preferences again.
        if (TextUtils.isEmpty(protocol)) {
            protocol = SpHandler.getInstance().getValue("config_protocol", NetConfig.getDefaultProtocol());
        }
        return protocol;
    }

    /**
     * This key must match the one getProtocol reads; ip and port use the same pairing.
     */
    public void setProtocol(String protocol) {
        this.protocol = protocol;
        notifyPropertyChanged(102);
        SpHandler.getInstance().putValue("config_protocol", protocol);
    }

    public String getIp() {
        if (TextUtils.isEmpty(ip)) {
            ip = SpHandler.getInstance().getValue("config_ip", NetConfig.getDefaultIp());
        }
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
        notifyPropertyChanged(67);
        SpHandler.getInstance().putValue("config_ip", ip);
    }

    public String getPort() {
        if (TextUtils.isEmpty(port)) {
            port = SpHandler.getInstance().getValue("config_port", NetConfig.getDefaultPort());
        }
        return port;
    }

    public void setPort(String port) {
        this.port = port;
        notifyPropertyChanged(97);
        SpHandler.getInstance().putValue("config_port", port);
    }


    public String getExtraParamOne() {
        return extraParamOne;
    }

    public void setExtraParamOne(String extraParamOne) {
        this.extraParamOne = extraParamOne;
        notifyPropertyChanged(145);
    }

    public String getExtraParamTwo() {
        return extraParamTwo;
    }

    public void setExtraParamTwo(String extraParamTwo) {
        this.extraParamTwo = extraParamTwo;
        notifyPropertyChanged(144);
    }

    public String getExtraParamThree() {
        return extraParamThree;
    }

    public void setExtraParamThree(String extraParamThree) {
        this.extraParamThree = extraParamThree;
        notifyPropertyChanged(92);
    }

    public String getGroupId() {
        // Unlike the other getters, this reads preferences on every call, and pushes any non-empty
        // result into NetConfig each time.
        String groupId = SpHandler.getInstance().getValue("config_group_id", NetConfig.getGroupId());
        if (!TextUtils.isEmpty(groupId)) {
            this.groupId = groupId;
            NetConfig.setGroupId(AppUtil.getAppContext(), groupId);
        }
        // With no stored value and an empty NetConfig group id, this returns the last value set
        // here, which starts as an empty string.
        return this.groupId;
    }

    public void setGroupId(Context context, String groupId) {
        this.groupId = groupId;
        notifyPropertyChanged(46);
        SpHandler.getInstance().putValue("config_group_id", groupId);
        NetConfig.setGroupId(context, groupId);
    }
}
