/*
 * Implements StringFilter so that transform always yields null and identity returns its argument
 * unchanged.
 */
package unnamed;

public final class NoOpStringFilter implements StringFilter {

    @Override
    public final String transform(String source) {
        return null;
    }

    @Override
    public final String identity(String source) {
        return source;
    }
}
