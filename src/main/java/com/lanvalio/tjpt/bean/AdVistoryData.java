/*
 * Holds three lists, each of a static nested bean with plain getters and setters. Nothing is
 * computed here.
 */
package com.lanvalio.tjpt.bean;

import java.util.List;

/**
 * Home page content: top banners, album banners and the news list.
 */
public class AdVistoryData {

    /**
     * No list is created here, so each getter returns null until its setter runs.
     */
    private List<bannerData> bannerList;
    private List<ablumBannerData> albumList;
    private List<newsData> newsList;

    public List<bannerData> getBannerList() {
        return bannerList;
    }

    public void setBannerList(List<bannerData> bannerList) {
        this.bannerList = bannerList;
    }

    public List<ablumBannerData> getAlbumList() {
        return albumList;
    }

    public void setAlbumList(List<ablumBannerData> albumList) {
        this.albumList = albumList;
    }

    public List<newsData> getNewsList() {
        return newsList;
    }

    public void setNewsList(List<newsData> newsList) {
        this.newsList = newsList;
    }

    /**
     * type is "rank" or "web"; url is opened for "web".
     */
    public static class bannerData {

        private String img;
        private String type;
        private String url;

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * ablumBannerData carries only a path string.
     */
    public static class ablumBannerData {

        private String path;

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }
    }

    /**
     * newsData is the one bean here with an int id; the rest of its fields are strings.
     */
    public static class newsData {

        /**
         * A missing id stays 0, the int default, which cannot be told apart from a real id of 0.
         */
        private int id;
        private String title;
        private String subTitle;
        /**
         * Kept as text; nothing here parses or formats it.
         */
        private String createTime;
        private String cover;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getSubTitle() {
            return subTitle;
        }

        public void setSubTitle(String subTitle) {
            this.subTitle = subTitle;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }
    }
}
