/*
 * Builds an alert dialog whose window background is a shape drawable inset from the dialog edges.
 * The constructor themes the context, reads the inset sizes and background color from the dialog
 * style, and prepares the drawable and the insets once. create() then builds the dialog through
 * the base builder, copies the decor view's elevation onto the drawable, wraps it in an
 * InsetDrawable and attaches a touch listener that gets the same insets. Every dialog created from
 * one builder shares both fields.
 */
package dialog;

import dialogbuilder.BaseAlertDialogBuilder;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.InsetDrawable;
import android.os.Build;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.Window;

import themecheck.ThemeValidator;

import co.median.android.nmrdqre.R;

import appdialog.AppAlertDialog;

import shape.ShapeDrawableBackground;

import styleable.StyleableArrays;

import overlay.ThemeOverlays;

import attrs.AttributeResolver;

public final class MaterialAlertDialogBuilder extends BaseAlertDialogBuilder {
    public final ShapeDrawableBackground background;
    public final Rect insets;

    public MaterialAlertDialogBuilder(Context overrideThemeContext) {
        // The base builder gets a context already wrapped with the dialog style and overlay, plus
        // the overlay id itself. The id is 0 when the theme has no materialAlertDialogTheme.
        super(createMaterialAlertDialogThemedContext(overrideThemeContext), getMaterialAlertDialogThemeOverlay(overrideThemeContext));
        // All attribute reads below use the themed context held by the params, not the constructor
        // argument, so overlay values take effect.
        Context context = params.context;
        Resources.Theme theme = context.getTheme();
        int[] zeroDefStyleRes = new int[0];
        ThemeValidator.checkTheme(context, null, R.attr.alertDialogStyle, R.style.MaterialAlertDialog_MaterialComponents);
        int[] styleableAttrs = StyleableArrays.MATERIAL_ALERT_DIALOG;
        ThemeValidator.checkAppearance(context, null, styleableAttrs, R.attr.alertDialogStyle, R.style.MaterialAlertDialog_MaterialComponents, zeroDefStyleRes);
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(null, styleableAttrs, R.attr.alertDialogStyle, R.style.MaterialAlertDialog_MaterialComponents);
        // Indices 2, 3, 1 and 0 fall back to the start, top, end and bottom inset dimension
        // resources when the style does not set them.
        int dimensionPixelSize = obtainStyledAttributes.getDimensionPixelSize(2, context.getResources().getDimensionPixelSize(R.dimen.mtrl_alert_dialog_background_inset_start));
        int dimensionPixelSize2 = obtainStyledAttributes.getDimensionPixelSize(3, context.getResources().getDimensionPixelSize(R.dimen.mtrl_alert_dialog_background_inset_top));
        int dimensionPixelSize3 = obtainStyledAttributes.getDimensionPixelSize(1, context.getResources().getDimensionPixelSize(R.dimen.mtrl_alert_dialog_background_inset_end));
        int dimensionPixelSize4 = obtainStyledAttributes.getDimensionPixelSize(0, context.getResources().getDimensionPixelSize(R.dimen.mtrl_alert_dialog_background_inset_bottom));
        obtainStyledAttributes.recycle();
        // Start and end are mapped to physical sides. With a right-to-left layout direction,
        // left takes the end inset and right keeps the start inset; otherwise left is start and
        // right becomes end. With start 24 and end 16, RTL gives left 16 and right 24, while LTR
        // gives left 24 and right 16.
        int insetLeft = context.getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL ? dimensionPixelSize3 : dimensionPixelSize;
        if (context.getResources().getConfiguration().getLayoutDirection() != View.LAYOUT_DIRECTION_RTL) {
            dimensionPixelSize = dimensionPixelSize3;
        }
        this.insets = new Rect(insetLeft, dimensionPixelSize2, dimensionPixelSize, dimensionPixelSize4);
        ShapeDrawableBackground backgroundDrawable = new ShapeDrawableBackground(context, null, R.attr.alertDialogStyle, R.style.MaterialAlertDialog_MaterialComponents);
        backgroundDrawable.initElevationOverlay(context);
        // The resolved colorSurface is only a fallback; index 4 of the style wins when it is set.
        int surfaceColor = AttributeResolver.getColor(context, AttributeResolver.resolveOrThrow(context, R.attr.colorSurface, MaterialAlertDialogBuilder.class.getCanonicalName()));
        TypedArray obtainStyledAttributes2 = context.obtainStyledAttributes(null, styleableAttrs, R.attr.alertDialogStyle, R.style.MaterialAlertDialog_MaterialComponents);
        int color = obtainStyledAttributes2.getColor(4, surfaceColor);
        obtainStyledAttributes2.recycle();
        backgroundDrawable.setFillColor(ColorStateList.valueOf(color));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            TypedValue typedValue = new TypedValue();
            // From API 28 the platform dialogCornerRadius can replace the corner size of the
            // drawable's current shape model.
            theme.resolveAttribute(android.R.attr.dialogCornerRadius, typedValue, true);
            float dimension = typedValue.getDimension(params.context.getResources().getDisplayMetrics());
            // Only a non-negative dimension value overrides the corner size
            if (typedValue.type == TypedValue.TYPE_DIMENSION && dimension >= 0.0f) {
                backgroundDrawable.setShapeAppearanceModel(backgroundDrawable.state.shapeModel.withCornerSize(dimension));
            }
        }
        this.background = backgroundDrawable;
    }

    @Override
    public final AppAlertDialog create() {
        AppAlertDialog create = super.create();
        Window window = create.getWindow();
        View decorView = window.getDecorView();
        ShapeDrawableBackground backgroundDrawable = this.background;
        if (backgroundDrawable != null) {
            // Elevation is read from the decor view after super.create(), so the drawable uses the
            // created window's actual elevation.
            backgroundDrawable.setElevation(decorView.getElevation());
        }
        // The inset drawable leaves margins of the stored insets around the shape. The same Rect
        // goes to the touch listener, so both use identical bounds.
        window.setBackgroundDrawable(new InsetDrawable(backgroundDrawable, this.insets.left, this.insets.top, this.insets.right, this.insets.bottom));
        decorView.setOnTouchListener(new DialogInsetTouchListener(create, this.insets));
        return create;
    }

    private static int getMaterialAlertDialogThemeOverlay(Context context) {
        TypedValue value = AttributeResolver.resolve(context.getTheme(), R.attr.materialAlertDialogTheme);
        // A missing attribute yields 0, which the themed-context helper treats as no overlay.
        return value == null ? 0 : value.data;
    }

    private static Context createMaterialAlertDialogThemedContext(Context inputContext) {
        int overlayThemeResId = getMaterialAlertDialogThemeOverlay(inputContext);

        Context themedAlertDialogContext = ThemeOverlays.wrap(R.attr.alertDialogStyle, R.style.MaterialAlertDialog_MaterialComponents, inputContext, null, new int[0]);
        // The overlay theme is layered on top of the style-wrapped context only when an overlay id
        // was found.
        return overlayThemeResId == 0 ? themedAlertDialogContext : new ContextThemeWrapper(themedAlertDialogContext, overlayThemeResId);
    }
}
