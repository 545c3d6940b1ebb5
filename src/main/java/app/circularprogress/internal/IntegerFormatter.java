package app.circularprogress.internal;

import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator;

/**
 * Formatter for displaying text in the center of {@link CircularProgressIndicator} as integer.
 */
public final class IntegerFormatter implements CircularProgressIndicator.ProgressTextAdapter {

    @Override
    public String formatText(double value) {
        // The cast truncates toward zero, so 42.9 shows as "42" and -1.5 as "-1".
        return String.valueOf((int) value);
    }
}
