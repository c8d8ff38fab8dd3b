package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.stark.imgedit.view.StickerView;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Holds the change-background screen's views in the Impl's order.
 */
public abstract class ActivityChangeBackBinding extends ViewDataBinding {
    @NonNull
    public final StkRelativeLayout a;
    @NonNull
    public final ImageView b;
    @NonNull
    public final StickerView c;
    @NonNull
    public final StkLinearLayout d;
    @NonNull
    public final StkLinearLayout e;
    @NonNull
    public final StkLinearLayout f;
    @NonNull
    public final StkLinearLayout g;
    @NonNull
    public final StkRelativeLayout h;
    @NonNull
    public final TextView i;
    @NonNull
    public final TextView j;
    @NonNull
    public final TextView k;
    @NonNull
    public final TextView l;
    @NonNull
    public final TextView m;
    @NonNull
    public final TextView n;
    @NonNull
    public final TextView o;
    @NonNull
    public final TextView p;
    @NonNull
    public final TextView q;
    @NonNull
    public final TextView r;
    @NonNull
    public final TextView s;
    @NonNull
    public final TextView t;
    @NonNull
    public final TextView u;
    @NonNull
    public final TextView v;
    @NonNull
    public final TextView w;
    @NonNull
    public final TextView x;

    public ActivityChangeBackBinding(Object _bindingComponent, View _root, int _localFieldCount, StkRelativeLayout a, ImageView b, StickerView c, StkLinearLayout d, StkLinearLayout e, StkLinearLayout f, StkLinearLayout g, StkRelativeLayout h, TextView i, TextView j, TextView k, TextView l, TextView m, TextView n, TextView o, TextView p, TextView q, TextView r, TextView s, TextView t, TextView u, TextView v, TextView w, TextView x) {
        super(_bindingComponent, _root, _localFieldCount);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
        this.m = m;
        this.n = n;
        this.o = o;
        this.p = p;
        this.q = q;
        this.r = r;
        this.s = s;
        this.t = t;
        this.u = u;
        this.v = v;
        this.w = w;
        this.x = x;
    }
}
