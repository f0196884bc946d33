package unnamed;

public class EmptyPermissionBase extends PermissionBase {
}
