/*
 * Declares a yes-or-no check on one string, extending BaseValidator.
 */
package app.weltara.callback;

public interface Validator extends BaseValidator {
    boolean isValid(String value);
}
