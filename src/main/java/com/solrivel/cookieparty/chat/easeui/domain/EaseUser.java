/*
 * Holds a chat partner's profile fields behind plain getters and setters; because it is
 * Serializable, it can be put in a Bundle or an Intent extra.
 */
package com.solrivel.cookieparty.chat.easeui.domain;

import java.io.Serializable;

/** A chat partner's profile as the chat screens show it; ext holds the full user JSON. */
public class EaseUser implements Serializable {
    /**
     * The chat id, and the only field the one-argument constructor sets; every other field stays
     * null or 0.
     */
    private String username;
    private String nickname;
    /**
     * Nothing in this class derives the letter from the nickname, so callers set it themselves.
     */
    private String initialLetter;
    private String avatar;
    private String email;
    private String birth;
    private int gender;
    private int contact;
    /**
     * Kept as a raw string; this class never parses it.
     */
    private String ext;

    public EaseUser() {
    }

    public EaseUser(String username) {
        this.username = username;
    }

    public String getUsername() { return username; }

    public void setUsername(String username) { this.username = username; }

    public String getNickname() { return nickname; }

    public void setNickname(String nickname) { this.nickname = nickname; }

    public String getInitialLetter() { return initialLetter; }

    public void setInitialLetter(String initialLetter) { this.initialLetter = initialLetter; }

    public String getAvatar() { return avatar; }

    public void setAvatar(String avatar) { this.avatar = avatar; }

    public String getEmail() { return email; }

    public void setEmail(String email) { this.email = email; }

    public String getBirth() { return birth; }

    public void setBirth(String birth) { this.birth = birth; }

    public int getGender() { return gender; }

    public void setGender(int gender) { this.gender = gender; }

    public int getContact() { return contact; }

    public void setContact(int contact) { this.contact = contact; }

    public String getExt() { return ext; }

    public void setExt(String ext) { this.ext = ext; }
}
