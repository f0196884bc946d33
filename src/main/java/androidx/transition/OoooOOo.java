/*
 * Declares an empty package-private interface that has no members.
 */
package androidx.transition;

interface OoooOOo {
}
