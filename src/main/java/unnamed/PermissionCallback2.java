/*
 * Receives a permission request's allowed permissions and a fromDialog flag.
 */
package unnamed;

import java.util.List;

public interface PermissionCallback2 {
    void onResult(PermissionRequest request, List<String> allowedPermissions, boolean fromDialog);
}
