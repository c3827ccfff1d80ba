package com.yq008.basepro.applib;

import android.os.Bundle;

import com.yq008.basepro.http.extra.EncryptHelper;

/**
 * Launch screen: sets the request URL and the request password, then reports through isShowGuide
 * whether the guide (AppGuideAct) is due.
 */
public abstract class AppLaunchAct extends AppActivity {
    private boolean useUrlGuidePic;

    /**
     * Whether the guide pictures come from the server; call before super.onCreate.
     */
    public void setUseUrlGuidePicEnable(boolean useUrlGuidePic) {
        this.useUrlGuidePic = useUrlGuidePic;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setConfigUrl();
        // The password is both the AES key and the CBC IV, so only a 16-byte one can encrypt.
        // Anything else switches encryption off and requests go out plain.
        String password = getRequestPassword();
        EncryptHelper.getInstance().setPassword(password != null && password.getBytes().length == 16 ? password : "");
        isShowGuide(!AppGuideAct.isGuideSeen(this), useUrlGuidePic);
    }

    /**
     * Request encryption password (16 bytes), or "" for none.
     */
    protected abstract String getRequestPassword();

    /**
     * Sets the request URL (ConfigUrl.init).
     */
    protected abstract void setConfigUrl();

    /**
     * Called once start-up is done.
     *
     * @param isOpenShowGuide true until the guide has been seen once
     * @param useUrlGuidePic  the value given to setUseUrlGuidePicEnable
     */
    protected abstract void isShowGuide(boolean isOpenShowGuide, boolean useUrlGuidePic);
}
