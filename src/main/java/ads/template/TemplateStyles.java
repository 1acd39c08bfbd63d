/*
 * Four float values, top, bottom, left and right, each zero until set.
 */
package ads.template;

public final class TemplateStyles {
    public float bottom;
    public float left;
    public float right;
    public float top;
}
