/*
 * Holds twenty attribute ids in one public static array, which other code reads by position.
 */
package app.circularprogress.internal;

/**
 * Styleable attribute ids.
 */
public final class AttrIds {

    /**
     * The ids run in ascending numeric order, and each entry is known to callers only by its
     * index, so order and count matter.
     */
    public static final int[] attributeIds = {
            2130903315,
            2130903321,
            2130903322,
            2130903326,
            2130903347,
            2130903388,
            2130903422,
            2130903427,
            2130903428,
            2130903462,
            2130903464,
            2130903465,
            2130903717,
            2130903718,
            2130903721,
            2130903722,
            2130903723,
            2130903783,
            2130903868,
            2130903875,
    };
}
