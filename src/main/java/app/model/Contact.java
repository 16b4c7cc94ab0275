/*
 * Holds contact details as Strings: email, company, fax, website, state, department, city, zip
 * code, street, country, phone and mobile. Each field is written by its own setter, and a new
 * Contact has every field null.
 */
package app.model;

public class Contact {
    /**
     * No constructor takes values, so each field stays null until its setter is called.
     */
    private String email, company, fax,website,state ,department, city , zipCode ,street , country;
    private String  phone , mobile ;


    public String getEmail() {
        return email;
    }

    public String getCompany() {
        return company;
    }

    public String getFax() {
        return fax;
    }

    public String getWebsite() {
        return website;
    }

    public String getCity() {
        return city;
    }

    public String getDepartment() {
        return department;
    }

    public String getZipCode() {
        return zipCode;
    }

    public String getStreet() {
        return street;
    }

    public String getCountry() {
        return country;
    }

    public String getPhone() {
        return phone;
    }

    public String getMobile() {
        return mobile;
    }

    /**
     * Setters store the reference as given, with no format check or trimming, so null or empty
     * input is kept.
     */
    public void setEmail(String email) {
        this.email = email;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public void setFax(String fax) {
        this.fax = fax;
    }

    public void setWebsite(String website) {
        this.website = website;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
