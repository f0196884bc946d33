/*
 * Adapter that lets a reflective object that is both an AccessibleObject and a Member, such as a
 * Method or Constructor, be handled through one type. The same object is stored in two fields, and
 * each call goes to whichever interface declares it. Equality combines the declaring class's
 * TypeToken with the wrapped member.
 */
package unnamed;

import com.google.common.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Member;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

/**
 * Wraps a reflective member and delegates to it both as an {@link AccessibleObject} and as a
 * {@link Member}.
 */
public class InvokableMember extends AccessibleObject implements Member {
    public final AccessibleObject accessibleObject;
    public final Member member;

    /**
     * The type bound guarantees one argument satisfies both field types, so both fields always
     * refer to the same object.
     */
    public <M extends AccessibleObject & Member> InvokableMember(M member) {
        NullChecks.checkNotNull(member);
        this.accessibleObject = member;
        this.member = member;
    }

    @Override
    public final <A extends Annotation> A getAnnotation(Class<A> annotationClass) {
        return accessibleObject.getAnnotation(annotationClass);
    }

    @Override
    public final Annotation[] getAnnotations() {
        return accessibleObject.getAnnotations();
    }

    @Override
    public final Annotation[] getDeclaredAnnotations() {
        return accessibleObject.getDeclaredAnnotations();
    }

    /**
     * Left overridable, so getOwnerTypeToken and therefore equals use whatever an override
     * returns.
     */
    @Override
    public Class<?> getDeclaringClass() {
        return member.getDeclaringClass();
    }

    @Override
    public final int getModifiers() {
        return member.getModifiers();
    }

    @Override
    public final String getName() {
        return member.getName();
    }

    @Override
    public boolean equals(@NullableDecl Object obj) {
        // Two wrappers are equal only when both the owner type token and the wrapped member match;
        // any other kind of object is never equal.
        if (obj instanceof InvokableMember) {
            InvokableMember that = (InvokableMember) obj;
            return this.getOwnerTypeToken().equals(that.getOwnerTypeToken())
                    && member.equals(that.member);
        }

        return false;
    }

    @Override
    public int hashCode() {
        // Hashing the member alone stays consistent with equals, since equal wrappers always have
        // equal members.
        return member.hashCode();
    }

    @Override
    public final boolean isAccessible() {
        return accessibleObject.isAccessible();
    }

    @Override
    public final boolean isAnnotationPresent(
            Class<? extends Annotation> annotationClass) {
        return accessibleObject.isAnnotationPresent(annotationClass);
    }

    @Override
    public final boolean isSynthetic() {
        return member.isSynthetic();
    }

    /**
     * Return the result of {@code getDeclaringClass()} as a {@code TypeToken}.
     */
    public TypeToken<?> getOwnerTypeToken() {
        return TypeToken.of(getDeclaringClass());
    }

    @Override
    public final void setAccessible(boolean flag) throws SecurityException {
        // Changes the accessibility flag of the wrapped object itself, not a copy.
        accessibleObject.setAccessible(flag);
    }

    @Override
    public String toString() {
        return member.toString();
    }
}
