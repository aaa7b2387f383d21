// Stand-in for Tencent Mars (com.tencent.mars; not served): only the application context that Mars keeps, which the
// IM SDK (here cn.wildfirechat.remote.ChatManager.init) sets when it starts.
package com.tencent.mars.comm;

import android.content.Context;

public class PlatformComm {
    public static Context context;
}
