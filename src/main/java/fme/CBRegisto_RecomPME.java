package fme;

// Type of Frame_ActivEconomica.cbd_recom_pme: the page has no RecomPME check boxes to bind (only the hidden
// jCheckBox_RecomPMEClear), so the record has no fields and is not created by CBData
class CBRegisto_RecomPME extends CBRegisto
{
  /**
   * No constructor sets started, so this record never writes XML.
   */
  public String getPagina() { return "ActivEconomica"; }
}
