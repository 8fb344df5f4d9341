package np;

/**
 * Stand-in for the resource-id wrapper the app's code calls around its fixed resource ids. The
 * app's resources are numbered with those very values, so the id is handed back unchanged.
 */
public final class NPFog {
    public static int d(int id) {
        return id;
    }
}
