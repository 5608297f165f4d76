// Stands in for the two supertypes that unnamed/Labeled.kt names; their library is not known here
// and no member of them is used.
package unnamed

interface Nameable

interface Tagged
