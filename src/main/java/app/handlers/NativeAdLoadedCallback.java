/*
 * Runs when a native ad arrives for a PermissionsActivity. It attaches paid-event logging, stores
 * the ad on the activity, shows it in the template, and swaps the loading view for the main and
 * retry views.
 */
package app.handlers;

import android.view.View;
import com.app.recover.activities.PermissionsActivity;
import com.google.android.ads.nativetemplates.TemplateView;

import z3.PermissionsBinding;
import kotlin.jvm.internal.Intrinsics;

public final class NativeAdLoadedCallback implements j6.b_2.c_2 {
    public final PermissionsActivity activity;
    public final TemplateView template;

    public NativeAdLoadedCallback(PermissionsActivity permissionsActivity, TemplateView templateView) {
        this.activity = permissionsActivity;
        this.template = templateView;
    }

    @Override
    public final void b(j6.b_2 nativeAd) {
        PermissionsActivity activity = this.activity;
        TemplateView template = this.template;
        PermissionsActivity.Companion companion = PermissionsActivity.Companion;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(template, "$template");
        // FcmTokenHandler is built with the activity as its target, which its a method casts to
        // PermissionsActivity to log paid events.
        nativeAd.i(new FcmTokenHandler(activity));
        activity.nativeAd = nativeAd;
        template.setNativeAd(nativeAd);
        // binding is re-read before each view change; if it is null,
        // UninitializedPropertyAccessException is thrown and the remaining steps, including
        // clearing isLoadingAd, don't run.
        PermissionsBinding permissionsBinding = activity.binding;
        if (permissionsBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        permissionsBinding.mainLayout.setVisibility(View.VISIBLE);
        PermissionsBinding retryBinding = activity.binding;
        if (retryBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        retryBinding.retryView.setVisibility(View.VISIBLE);
        PermissionsBinding loadingBinding = activity.binding;
        if (loadingBinding != null) {
            loadingBinding.loadingView.setVisibility(View.GONE);
            // isLoadingAd is cleared only after every view change has succeeded.
            activity.isLoadingAd = false;
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
