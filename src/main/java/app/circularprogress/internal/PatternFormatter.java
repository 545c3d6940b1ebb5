package app.circularprogress.internal;

import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator;

/**
 * Formatter for displaying text in the center of {@link CircularProgressIndicator} using a format pattern.
 */
public final class PatternFormatter implements CircularProgressIndicator.ProgressTextAdapter {

    public String pattern;

    public PatternFormatter(String pattern) {
        this.pattern = pattern;
    }

    @Override
    public String formatText(double value) {
        // The pattern must take one floating-point argument, such as "%.1f". A pattern like "%d"
        // throws when formatting.
        return String.format(pattern, value);
    }
}
