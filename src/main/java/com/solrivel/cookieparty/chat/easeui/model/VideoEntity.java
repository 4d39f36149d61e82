/*
 * Plain data holder for one video's metadata and content Uri, with public fields and no logic.
 */
package com.solrivel.cookieparty.chat.easeui.model;

import android.net.Uri;

public class VideoEntity {
        public int ID;
        public String title;
        public int size;
        public int duration;
        public String filePath;
        public long lastModified;

        public Uri uri;
}
