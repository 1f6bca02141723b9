/*
 * Holds one permission name as a string constant that code can reference.
 */
package cylalor.idelivery;

public final class Manifest {
    public static final class permission {
        public static final String MAPS_RECEIVE="cylalor.idelivery.permission.MAPS_RECEIVE";
    }
}
