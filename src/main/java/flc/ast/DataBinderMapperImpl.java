/*
 * Maps a layout resource id to the binding built for it. getDataBinder switches on the id and
 * constructs the matching Impl with the given component and root view, one case per bound activity
 * or fragment layout. Any layout without a case gets null, including the item layouts the adapters
 * use. A new bound layout therefore needs its own case here.
 */
package flc.ast;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cahans.cpza.aikla.R;

import flc.ast.databinding.*;

/**
 * Layout id to binding, as a data-binding build generates it for every bound layout.
 */
public class DataBinderMapperImpl {
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Switch labels on R.layout fields compile only because those fields are constants. Each
        // case passes both arguments through unchanged; e.g. activity_home yields a new
        // ActivityHomeBindingImpl wrapping view.
        switch (layoutId) {
            // Binding names are the CamelCase of the layout name, so activity_adjus_size keeps its
            // spelling in ActivityAdjusSizeBindingImpl.
            case R.layout.activity_adjus_size:
                return new ActivityAdjusSizeBindingImpl(component, view);
            case R.layout.activity_background:
                return new ActivityBackgroundBindingImpl(component, view);
            case R.layout.activity_change_back:
                return new ActivityChangeBackBindingImpl(component, view);
            case R.layout.activity_dimensions:
                return new ActivityDimensionsBindingImpl(component, view);
            case R.layout.activity_discriminate:
                return new ActivityDiscriminateBindingImpl(component, view);
            case R.layout.activity_home:
                return new ActivityHomeBindingImpl(component, view);
            case R.layout.activity_human_shot:
                return new ActivityHumanShotBindingImpl(component, view);
            case R.layout.activity_my_like:
                return new ActivityMyLikeBindingImpl(component, view);
            case R.layout.activity_my_work:
                return new ActivityMyWorkBindingImpl(component, view);
            case R.layout.activity_nine_cut:
                return new ActivityNineCutBindingImpl(component, view);
            case R.layout.activity_pic_adjust:
                return new ActivityPicAdjustBindingImpl(component, view);
            case R.layout.activity_pic_compress:
                return new ActivityPicCompressBindingImpl(component, view);
            case R.layout.activity_pic_cut:
                return new ActivityPicCutBindingImpl(component, view);
            case R.layout.activity_pic_filter:
                return new ActivityPicFilterBindingImpl(component, view);
            case R.layout.activity_pic_format:
                return new ActivityPicFormatBindingImpl(component, view);
            case R.layout.activity_pic_sticker:
                return new ActivityPicStickerBindingImpl(component, view);
            case R.layout.activity_pic_text:
                return new ActivityPicTextBindingImpl(component, view);
            case R.layout.activity_picture_edit:
                return new ActivityPictureEditBindingImpl(component, view);
            case R.layout.activity_preview_img:
                return new ActivityPreviewImgBindingImpl(component, view);
            case R.layout.activity_sel_picture:
                return new ActivitySelPictureBindingImpl(component, view);
            case R.layout.activity_sel_size:
                return new ActivitySelSizeBindingImpl(component, view);
            case R.layout.activity_shot:
                return new ActivityShotBindingImpl(component, view);
            case R.layout.activity_shot_result:
                return new ActivityShotResultBindingImpl(component, view);
            case R.layout.activity_split_free:
                return new ActivitySplitFreeBindingImpl(component, view);
            case R.layout.activity_split_ori:
                return new ActivitySplitOriBindingImpl(component, view);
            case R.layout.activity_wall_look:
                return new ActivityWallLookBindingImpl(component, view);
            case R.layout.activity_wallpaper:
                return new ActivityWallpaperBindingImpl(component, view);
            case R.layout.fragment_photo:
                return new FragmentPhotoBindingImpl(component, view);
            case R.layout.fragment_tab:
                return new FragmentTabBindingImpl(component, view);
        }
        // Reached for any id without a case; no exception is thrown, the caller just receives
        // null.
        return null;
    }
}
