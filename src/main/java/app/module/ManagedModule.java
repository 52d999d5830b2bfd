/*
 * Marker base: only its subclasses can be fetched through ModuleManager.getModule.
 */
package app.module;

public  abstract class ManagedModule extends BaseModule {
}
