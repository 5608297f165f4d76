/*
 * Read-only string list iterator: it opens an iterator at startIndex on the list behind a
 * LazyCollection and forwards each move and index query to it, while add, remove and set throw
 * UnsupportedOperationException.
 */
package unnamed;

import java.util.ListIterator;

/**
 * ListIterator that wraps a string lazy collection.
 *
 */
public final class ImmutableStringListIterator implements ListIterator<String> {

    public final ListIterator<String> delegate;
    public final int startIndex;
    public final LazyCollection list;

    public ImmutableStringListIterator(LazyCollection list, int startIndex) {
        this.list = list;
        this.startIndex = startIndex;
        // Built once, so iteration starts at startIndex; per the List contract, any index below 0
        // or above the list size throws here.
        this.delegate = LazyCollection.getList(list).listIterator(startIndex);
    }

    @Override
    public void add(String e) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean hasNext() {
        return delegate.hasNext();
    }

    @Override
    public boolean hasPrevious() {
        return delegate.hasPrevious();
    }

    @Override
    public String next() {
        return delegate.next();
    }

    @Override
    public int nextIndex() {
        return delegate.nextIndex();
    }

    @Override
    public String previous() {
        return delegate.previous();
    }

    @Override
    public int previousIndex() {
        return delegate.previousIndex();
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void set(String e) {
        throw new UnsupportedOperationException();
    }
}
