package com.ralsavan.country.data.bean.model;

/**
 * The ralsavan contact bill as Gson reads and writes it: contactMobile, contactName, sortKey,
 * simpleSpell and wholeSpell.
 */
public class RalsavanContactBillBean {
    private String contactMobile;
    private String contactName;
    private String sortKey;
    private String simpleSpell;
    private String wholeSpell;

    public String getContactMobile() {
        return contactMobile;
    }

    public void setContactMobile(String contactMobile) {
        this.contactMobile = contactMobile;
    }

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public String getSortKey() {
        return sortKey;
    }

    public void setSortKey(String sortKey) {
        this.sortKey = sortKey;
    }

    public String getSimpleSpell() {
        return simpleSpell;
    }

    public void setSimpleSpell(String simpleSpell) {
        this.simpleSpell = simpleSpell;
    }

    public String getWholeSpell() {
        return wholeSpell;
    }

    public void setWholeSpell(String wholeSpell) {
        this.wholeSpell = wholeSpell;
    }

    /**
     * Fills the contact's spellings from the phone book's sort key, whose words are the
     * contact name's letters (for a Chinese name, its pinyin followed by each character):
     * wholeSpell joins the letter words, simpleSpell their first letters. A null key gives empty
     * spellings.
     */
    public void composItemContact(RalsavanContactBillBean contact, String sortKey) {
        StringBuilder whole = new StringBuilder();
        StringBuilder simple = new StringBuilder();
        if (sortKey != null) {
            for (String word : sortKey.trim().split("\\s+")) {
                if (word.length() > 0 && word.matches("[A-Za-z]+")) {
                    whole.append(word);
                    simple.append(word.charAt(0));
                }
            }
        }
        contact.setWholeSpell(whole.toString());
        contact.setSimpleSpell(simple.toString());
    }
}
