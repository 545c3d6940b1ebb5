/*
 * Unit tests of small helpers. They cover the progress indicator's text formatters and value
 * evaluator, the animator listeners that drive its sweep angle, and the runnable that picks its
 * paint shader. They also cover the runnable that hands a delegate future on to a
 * constraint-tracking worker, and a grid view that grows to show all its rows inside a scroll
 * view. Each test builds its object directly and checks a field, a shader type or a measured size.
 */
package com.gartevan.tvserial.sabtvguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.RadialGradient;
import android.graphics.SweepGradient;
import android.view.View.MeasureSpec;
import android.widget.ArrayAdapter;
import android.widget.ScrollView;

import androidx.work.impl.workers.ConstraintTrackingWorker;

import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator;

import app.circularprogress.internal.AngleUpdateListener;
import app.circularprogress.internal.CancelAnimatorListener;
import app.circularprogress.internal.DoubleTypeEvaluator;
import app.circularprogress.internal.GradientShaderRunnable;
import app.circularprogress.internal.IntegerFormatter;
import app.circularprogress.internal.PatternFormatter;
import app.work.tracking.ConstraintDelegateRunnable;

import com.gartevan.tvserial.sabtvguide.AdsActivity.ExpandableHeightGridView;
import com.google.common.util.concurrent.SettableFuture;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The small helpers: progress formatters, animator listeners and gradient, work delegation, grid height. */
@RunWith(RobolectricTestRunner.class)
public class HelpersTest {

    private static CircularProgressIndicator indicator() {
        return new CircularProgressIndicator(RuntimeEnvironment.getApplication());
    }

    @Test
    public void formattersAndEvaluatorMakeTheProgressValue() {
        // IntegerFormatter drops the fraction, so 42.9 gives "42", not 43. The "%.1f" pattern
        // rounds 42.94 to "42.9".
        assertEquals("42", new IntegerFormatter().formatText(42.9));
        assertEquals("42.9", new PatternFormatter("%.1f").formatText(42.94));
        // The evaluator interpolates linearly: 10 + 0.25 × (20 − 10) = 12.5, compared with a small
        // tolerance because it is a double.
        assertEquals(12.5, (Double) new DoubleTypeEvaluator(indicator()).evaluate(0.25f, 10.0, 20.0), 1e-9);
    }

    @Test
    public void animatorListenersMoveTheAngleAndCancelJumpsToTarget() {
        CircularProgressIndicator view = indicator();
        ValueAnimator animator = ValueAnimator.ofPropertyValuesHolder(PropertyValuesHolder.ofInt("angle", 0, 360));
        // A null interpolator makes ValueAnimator use a linear one, so fraction 0.25 maps to 90 of
        // the 0 to 360 range.
        animator.setInterpolator(null);
        animator.addUpdateListener(new AngleUpdateListener(view));
        animator.addListener(new CancelAnimatorListener(view, 300.7));
        // Setting the fraction sends an update, and AngleUpdateListener copies the "angle" value
        // into sweepAngle.
        animator.setCurrentFraction(0.25f);
        assertEquals(90, view.sweepAngle);

        // The view holds the animator here so the cancel listener has a reference to clear.
        view.progressAnimator = animator;
        animator.start();
        // Cancelling makes CancelAnimatorListener set sweepAngle to the target, 300.7 cut to 300,
        // and set progressAnimator to null.
        animator.cancel();
        assertEquals(300, view.sweepAngle);
        assertNull(view.progressAnimator);
    }

    @Test
    public void gradientTypePicksTheShader() {
        CircularProgressIndicator view = indicator();
        // A 200 by 100 layout gives the view a non-zero size to build the gradients over.
        view.layout(0, 0, 200, 100);
        // Type 1 gives a linear gradient, 2 a radial one and 3 a sweep. Type 0, checked last,
        // removes the shader.
        new GradientShaderRunnable(view, 1, Color.RED).run();
        assertTrue(view.progressPaint.getShader() instanceof LinearGradient);
        new GradientShaderRunnable(view, 2, Color.RED).run();
        assertTrue(view.progressPaint.getShader() instanceof RadialGradient);
        new GradientShaderRunnable(view, 3, Color.RED).run();
        assertTrue(view.progressPaint.getShader() instanceof SweepGradient);
        new GradientShaderRunnable(view, 0, Color.RED).run();
        assertNull(view.progressPaint.getShader());
    }

    @Test
    public void constraintRunnableRetriesOrHandsOnTheFuture() throws Exception {
        ConstraintTrackingWorker unmet = new ConstraintTrackingWorker();
        // With constraints unmet, the runnable completes the worker's future with RETRY and never
        // uses the delegate.
        unmet.mAreConstraintsUnmet = true;
        new ConstraintDelegateRunnable(unmet, SettableFuture.create()).run();
        assertSame(ConstraintTrackingWorker.RETRY, unmet.mFuture.get());

        ConstraintTrackingWorker met = new ConstraintTrackingWorker();
        SettableFuture<Object> delegate = SettableFuture.create();
        new ConstraintDelegateRunnable(met, delegate).run();
        // With constraints met, the worker's future follows the delegate: it is not done until the
        // delegate is set, then it carries the same value.
        assertFalse(met.mFuture.isDone());
        delegate.set("success");
        assertEquals("success", met.mFuture.get());
    }

    @Test
    public void expandableGridInScrollViewTakesAllRows() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ExpandableHeightGridView grid = new ExpandableHeightGridView(activity, null);
        String[] items = new String[30];
        java.util.Arrays.fill(items, "Item");
        grid.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, items));
        // One column makes 30 items into 30 rows.
        grid.setNumColumns(1);
        ScrollView scroll = new ScrollView(activity);
        scroll.addView(grid);

        // The scroll view allows at most 400 px of height, while 30 rows need more.
        scroll.measure(MeasureSpec.makeMeasureSpec(300, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(400, MeasureSpec.AT_MOST));
        scroll.layout(0, 0, 300, 400);
        android.view.View row = grid.getAdapter().getView(0, null, grid);
        // One row is measured at the grid's width to get the per-row height used in the bounds
        // below.
        row.measure(MeasureSpec.makeMeasureSpec(300, MeasureSpec.EXACTLY), MeasureSpec.UNSPECIFIED);

        assertTrue(row.getMeasuredHeight() > 0);
        // The grid is at least 30 rows tall, so it takes its full height instead of being limited
        // to the 400 px viewport.
        assertTrue(grid.getMeasuredHeight() >= 30 * row.getMeasuredHeight());
        assertTrue(grid.getMeasuredHeight() > 400);
    }
}
