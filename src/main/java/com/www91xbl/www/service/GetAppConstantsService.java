/*
 * Service that returns null from onBind, so no client can bind to it; the exit path stops it, as
 * the back-key test checks.
 */
package com.www91xbl.www.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class GetAppConstantsService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
