/*
 * Holds a person's descriptive details as mutable String fields, each written by its own setter.
 * These cover names, birth date, nationality, occupation, biography, signature, hobby, gender,
 * remarks, alias and an _id. No constructor takes values, so every field reads null until its
 * setter is called.
 */
package app.model;

public class Person {
    /**
     * Every field is a String, so birthDate is kept as whatever text was given, with no parsing or
     * format check.
     */
    private String  occupation, signature ,biography  ;
    private String   hobby,  gender , nationality ,firstName , lastName, middleName ;

    private String  remarks ,alias ;

    private String birthDate ;


    public String getSignature() {
        return signature;
    }

    public String getOccupation() {
        return occupation;
    }

    public String getBiography() {
        return biography;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getMiddleName() {
        return middleName;
    }

    public String getBirthDate() {
        return birthDate;
    }

    public String getNationality() {
        return nationality;
    }

    public String getHobby() {
        return hobby;
    }

    public String getAlias() {
        return alias;
    }

    /**
     * Setters store values as given, without validation, so null or empty input replaces the
     * previous value.
     */
    public void setSignature(String signature) {
        this.signature = signature;
    }

    public void setOccupation(String occupation) {
        this.occupation = occupation;
    }

    public void setBiography(String biography) {
        this.biography = biography;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setMiddleName(String middleName) {
        this.middleName = middleName;
    }

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    public void setHobby(String hobby) {
        this.hobby = hobby;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    /**
     * Null until set_id is called.
     */
    private String _id;

    /** The registered device's MAC id. */
    public String get_id() {
        return _id;
    }

    public void set_id(String id) {
        this._id = id;
    }
}
