/*
 * Collects boxes from a tree of containers into one accumulator through ListUtil and returns them
 * as arrays or a single box. collectMatching is the hook that gathers matches, and collectFrom
 * adds one child and then descends into it.
 */
package app.core;

import java.io.IOException;

abstract public class AbstractContainerBox extends AbstractBox implements Container {

    @Override
    public Box[] getChildren(Class<?> clazz) {
        Object result = collectMatching(null, clazz);
        return (Box[]) ListUtil.toArray(result, clazz);
    }

    @Override
    public Box[] getAllChildren() {
        Object result = collectMatching(null, null);
        return (Box[]) ListUtil.toArray(result, Box.class);
    }

    @Override
    public void describeTo(Appendable out, String indent) throws IOException {
        appendHeader(out);
        ToStringHelper.appendFields(out, indent, getDisplayFields(), TextUtil.toDisplayString(getHeaderText()));
    }

    public <T extends Box> T getChild(Class<T> clazz) {
        Object result = collectMatching(null, clazz);
        // A null accumulator means nothing matched; otherwise the first collected box is returned.
        if (result == null) {
            return null;
        }
        return (T) ListUtil.get(result, 0);
    }

    /**
     * As written here, this returns the accumulator unchanged, so a container that does not
     * override it reports no children.
     */
    public Object collectMatching(Object result, Class<?> clazz) {
        return result;
    }

    public Object collectFrom(Box child, Object result, Class<Box> clazz) {
        if (child == null) {
            return result;
        }
        // A null class accepts every child, which is how getAllChildren collects the whole
        // subtree.
        if (clazz == null || clazz.isAssignableFrom(child.getClass())) {
            result = ListUtil.add(result, child);
        }
        // The child is added before its descendants, giving depth-first, parent-first order;
        // containers outside this hierarchy contribute only their own getChildren or
        // getAllChildren result.
        if (child instanceof AbstractContainerBox) {
            AbstractContainerBox abc = (AbstractContainerBox) child;
            result = abc.collectMatching(result, clazz);
        } else if (child instanceof Container) {
            Container container = (Container) child;
            Box[] children = clazz == null ? container.getAllChildren() : container.getChildren(clazz);
            result = ListUtil.addAll(result, children);
        }
        return result;
    }
}
