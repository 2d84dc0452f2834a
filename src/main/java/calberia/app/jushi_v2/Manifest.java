/*
 * Holds the app's custom push-receive permission name as a constant.
 */
package calberia.app.jushi_v2;

public final class Manifest {
  public static final class permission {
    public static final String MIPUSH_RECEIVE = "hongze.app.jsbc.permission.MIPUSH_RECEIVE";
  }
}
