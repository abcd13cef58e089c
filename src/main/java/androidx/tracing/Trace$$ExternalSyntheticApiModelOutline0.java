package androidx.tracing;

import android.content.Context;
import android.content.res.TypedArray;
import android.media.MediaRoute2Info;
import android.media.RouteDiscoveryPreference;
import android.media.RoutingSessionInfo;
import android.util.AttributeSet;

import androidx.viewpager2.widget.ViewPager2;

import java.util.List;

/**
 * Each method only forwards to one platform constructor or method, so the caller must check the
 * SDK level first. The media route types here need API 30.
 */
public final /* synthetic */ class Trace$$ExternalSyntheticApiModelOutline0 {
    public static RouteDiscoveryPreference.Builder m(List list, boolean z) {
        return new RouteDiscoveryPreference.Builder(list, z);
    }

    public static RoutingSessionInfo.Builder m(String str, String str2) {
        return new RoutingSessionInfo.Builder(str, str2);
    }

    public static MediaRoute2Info.Builder m(String str, CharSequence charSequence) {
        return new MediaRoute2Info.Builder(str, charSequence);
    }

    public static RoutingSessionInfo.Builder m(RoutingSessionInfo routingSessionInfo) {
        return new RoutingSessionInfo.Builder(routingSessionInfo);
    }

    /**
     * saveAttributeDataForStyleable is a View method from API 29.
     */
    public static void m(ViewPager2 viewPager2, Context context, int[] iArr, AttributeSet attributeSet, TypedArray typedArray, int i, int i2) {
        viewPager2.saveAttributeDataForStyleable(context, iArr, attributeSet, typedArray, i, i2);
    }

    /**
     * These empty methods have no effect when called.
     */
    public static void m$2() {
    }

    public static void m$1() {
    }

    public static void m() {
    }
}
