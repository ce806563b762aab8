/*
 * Carries the details of one referee as plain fields behind getter and setter pairs that store and
 * return each value unchanged, with no validation.
 */
package com.lanvalio.tjpt.bean;

/**
 * A referee of an offline competition.
 */
public class OfflineRefereeData {

    private String logo;
    private String duty;
    private String name;
    private String organization;
    /**
     * Primitive int, so a referee whose years of work were never set reads as 0, which cannot be
     * told apart from a real zero.
     */
    private int yearsOfWork;

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getDuty() {
        return duty;
    }

    public void setDuty(String duty) {
        this.duty = duty;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOrganization() {
        return organization;
    }

    public void setOrganization(String organization) {
        this.organization = organization;
    }

    public int getYearsOfWork() {
        return yearsOfWork;
    }

    public void setYearsOfWork(int yearsOfWork) {
        this.yearsOfWork = yearsOfWork;
    }
}
