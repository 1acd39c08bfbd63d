package ads.template;

/**
 * Adds nothing and inherits every callback from v1.d_2.
 */
public final class TemplateAdListener extends v1.d_2 {
}
