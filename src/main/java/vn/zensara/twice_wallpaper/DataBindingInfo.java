/*
 * Declares an empty class that holds no fields, methods or state.
 */
package vn.zensara.twice_wallpaper;

public class DataBindingInfo {
}
