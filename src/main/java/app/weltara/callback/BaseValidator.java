package app.weltara.callback;

/**
 * 校验器的公共类型（Validator 在它之上声明对字符串的校验）。
 */
public interface BaseValidator {
}
