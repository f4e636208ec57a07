/*
 * Finishes the consent step for a LoadingActivity. It logs the error when one is given, calls a on
 * the consent object, and then starts ad setup, so ad setup follows whether or not an error
 * arrived.
 */
package app.handlers;

import android.util.Log;

import com.app.recover.activities.LoadingActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ConsentInfoUpdateListener implements o9.b_2.a_2 {
    public final LoadingActivity activity;
    public final o9.c_2 consentInformation;

    public ConsentInfoUpdateListener(LoadingActivity loadingActivity, o9.c_2 consentInformation) {
        this.activity = loadingActivity;
        this.consentInformation = consentInformation;
    }

    @Override
    public final void a(o9.e_2 formError) {
        LoadingActivity activity = this.activity;
        o9.c_2 consentInformation = this.consentInformation;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(consentInformation, "$consentInformation");
        if (formError != null) {
            String logTag = activity.logTag;
            String format = String.format("%s: %s", formError.a, formError.b);
            Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
            Log.w(logTag, format);
        }
        ((l7.e1_2) consentInformation).a();
        activity.initializeMobileAdsSdk();
    }
}
