package ads.template;

/**
 * Adds nothing and inherits every callback from AdEventListener.
 */
public final class TemplateAdListener extends listeners.AdEventListener {
}
