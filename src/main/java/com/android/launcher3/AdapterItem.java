/*
 * Plain mutable record of one drawer row; callers set the fields directly, and which of info,
 * folderEntry or decoration is filled depends on type.
 */
package com.android.launcher3;

/** One row of the drawer list: its kind, place, section and what it shows. */
public class AdapterItem {
  /** 2 app, 4 no search result, 8 and 16 search footer rows, 64 folder, 128 private space. */
  public int type;
  public int position;
  public String sectionName;
  public AppInfo info;
  public FolderEntry folderEntry;
  public int row;
  public int column;
  public DecorationInfo decoration;
}
