/*
 * Makes a list field of a message read-only, and merges the list in the same field of another
 * message into it. Both methods read and write the field through UnsafeUtil at a raw offset, so
 * the offset must point to a List field in both objects. The kinds of list are checked in a fixed
 * order: lazy lists, lists already of the unmodifiable wrapper class, lists that are both
 * ListTypeMarker and MutableList, and any other list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** List schema that makes list fields immutable and merges list fields of two messages. */
public final class ListMerger extends ListSchema {

    /** Class of the lists returned by {@link Collections#unmodifiableList}. */
    public static final Class<?> UNMODIFIABLE_LIST_CLASS =
            Collections.unmodifiableList(Collections.emptyList()).getClass();

    public ListMerger(ListSchemaMarker marker) {
        super(null);
    }

    @Override
    public final void makeImmutableListAt(Object msg, long offset) {
        List list = (List) UnsafeUtil.getObject(msg, offset);
        List immutable;
        // A lazy list is replaced by its unmodifiable view, which is stored back in the field at
        // the end.
        if (list instanceof LazyList) {
            immutable = ((LazyList) list).getUnmodifiableView();
        } else {
            // A list already wrapped by Collections.unmodifiableList is left as it is, so it is
            // never wrapped a second time.
            if (UNMODIFIABLE_LIST_CLASS.isAssignableFrom(list.getClass())) {
                return;
            }
            // A marked mutable list is frozen in place, so the field keeps the same object, and a
            // list that is already frozen is not touched.
            if (list instanceof ListTypeMarker && list instanceof MutableList) {
                MutableList mutableList = (MutableList) list;
                if (mutableList.isMutable()) {
                    mutableList.makeImmutable();
                }
                return;
            }
            // Any other list is wrapped, and the wrapper replaces the original in the field.
            immutable = Collections.unmodifiableList(list);
        }
        UnsafeUtil.putObject(msg, offset, immutable);
    }

    @Override
    public final <E> void mergeListsAt(Object msg, Object otherMsg, long offset) {
        List other = (List) UnsafeUtil.getObject(otherMsg, offset);
        int size = other.size();
        List myList = (List) UnsafeUtil.getObject(msg, offset);

        // An empty list is swapped for a new list sized for the other list: a lazy list becomes an
        // ArrayBackedList, a marked list becomes its mutableCopyWithCapacity, and any other list
        // becomes an ArrayList.
        if (myList.isEmpty()) {
            if (myList instanceof LazyList) {
                myList = new ArrayBackedList(size);
            } else if (myList instanceof ListTypeMarker && myList instanceof MutableList) {
                myList = ((MutableList) myList).mutableCopyWithCapacity(size);
            } else {
                myList = new ArrayList<>(size);
            }
            UnsafeUtil.putObject(msg, offset, myList);
        } else {
            // A read-only wrapper cannot be appended to, so its elements are copied into an
            // ArrayList with room for both lists; for example, 2 existing elements and 3 incoming
            // ones give a capacity of 5.
            if (UNMODIFIABLE_LIST_CLASS.isAssignableFrom(myList.getClass())) {
                ArrayList newList = new ArrayList<>(myList.size() + size);
                newList.addAll(myList);
                myList = newList;
                UnsafeUtil.putObject(msg, offset, myList);
            } else if (myList instanceof LazyCollection) {
                // Copy the existing elements into a new list that can take the other list's elements.
                ArrayBackedList newList = new ArrayBackedList(myList.size() + size);
                // newList is still empty here, so the existing elements are inserted at index 0.
                newList.addAll(newList.size(), (LazyCollection) myList);
                myList = newList;
                UnsafeUtil.putObject(msg, offset, myList);
            } else if (myList instanceof ListTypeMarker && myList instanceof MutableList) {
                MutableList mutableList = (MutableList) myList;
                // Only a frozen marked list is copied, with room for both lists. A mutable marked
                // list, or any other kind of list, is appended to in place.
                if (!mutableList.isMutable()) {
                    myList = mutableList.mutableCopyWithCapacity(myList.size() + size);
                    UnsafeUtil.putObject(msg, offset, myList);
                }
            }
        }

        int mySize = myList.size();
        int otherSize = other.size();
        // Elements are appended only when both lists are non-empty, so an empty other list leaves
        // this one unchanged.
        if (mySize > 0 && otherSize > 0) {
            myList.addAll(other);
        }
        // When this list is empty, the field is set to the other message's list object itself, so
        // both messages then hold the same list; for example, mySize 0 and otherSize 3 give msg
        // the other message's 3-element list.
        List combined = mySize > 0 ? myList : other;
        UnsafeUtil.putObject(msg, offset, combined);
    }

}
